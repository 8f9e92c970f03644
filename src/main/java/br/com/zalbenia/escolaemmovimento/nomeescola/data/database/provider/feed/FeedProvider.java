/*
 * Holds the SQL pieces for the feed table and sends queries on FEED_URI through a left join with
 * feedStudent, so feed items can be filtered per student.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.feed;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.BaseProvider;

public class FeedProvider extends BaseProvider {
    public static final Uri CONTENT_URI =
            Uri.parse("content://com.example.schoolapp.feedprovider");

    public static final Uri FEED_URI =
            Uri.withAppendedPath(CONTENT_URI, "feed");

    public static final Uri FEED_ID_URI =
            Uri.withAppendedPath(CONTENT_URI, "feed_id");


    public static String SORT_ORDER = "DATETIME(data) DESC";

    /**
     * Each name carries the feed prefix so that it resolves against the feed table when the query
     * runs over the join.
     */
    public static String[] PROJECTION = {
            "feed._id",  //0
            "feed.isUnread", //1
            "feed.unread", //2
            "feed.idAluno", //3
            "feed.sumario", //4
            "feed.corpoMensagem", //5
            "feed.data", //6
            "feed.tipo", //7
            "feed.remetente", //8
            "feed.possiveisRespostas", //9
            "feed.temAnexo", //10
            "feed.idEvento", //11
            "feed.openImagemUrl", //12
            "feed.dataAlteracao", //13
            "feed.todosUsuarios", //14
    };

    /**
     * Evaluates to " ( tipo > 0 ) ".
     */
    public static String HAS_RESPONSES_SELECTION = String.format(" ( %s > 0 ) ", "tipo");

    public static String STUDENT_SELECTION = String.format(" (%s = ? OR %s = 1) ",
            "FEED_ID_STUDENT", "todosUsuarios");

    public static String JOIN_FEED_STUDENT = String.format(" %s LEFT JOIN %s ON (%s.%s = %s.%s) ",
            "feed", "feedStudent", "feed", "_id", "feedStudent", "FEED_ID");

    public static String CREATE_TABLE = "CREATE TABLE feed ( " +
            "_id integer PRIMARY KEY, isUnread integer, unread integer, idAluno integer, " +
            "sumario text, corpoMensagem text, data text, tipo integer, remetente text, " +
            "possiveisRespostas text, temAnexo integer, idEvento integer, openImagemUrl text, " +
            "dataAlteracao text, todosUsuarios integer " +
            " ); ";

    @Override
    protected String queryTables(final Uri uri) {
        // Uri.equals compares the full string, so only FEED_URI itself gets the join; FEED_ID_URI
        // and every other Uri fall back to BaseProvider.
        return FEED_URI.equals(uri) ? JOIN_FEED_STUDENT : super.queryTables(uri);
    }
}
