/*
 * Holds the SQL pieces for the mensagens table, reached through MESSAGES_URI, whose rows point to
 * a conversation through idConversa.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider;

import android.net.Uri;

public class TalkProvider extends BaseProvider {
    public static final Uri CONTENT_URI =
            Uri.parse("content://com.example.schoolapp.talkprovider");

    public static final Uri MESSAGES_URI =
            Uri.withAppendedPath(CONTENT_URI, "mensagens");

    /**
     * Ascending order, so messages are read oldest first.
     */
    public static String SORT_ORDER = "datetime(data) ASC";

    /**
     * The email_user and mensagens columns exist in the table but are not listed here, so queries
     * that use this projection never return them.
     */
    public static String[] PROJECTION = {
            "_id",
            "corpo",
            "data",
            "dataEnvio",
            "enviadaPeloUsuarioAutenticado",
            "idConversa",
            "idUsuarioRemetente",
            "nomeRemetente",
            "openUrlFoto",
            "status",
            "statusMensagemString",
            "mensagemSistema",
            "naoLidas",
    };

    public static String CREATE_TABLE = "CREATE TABLE mensagens ( " +
            "_id integer PRIMARY KEY, " +
            "email_user text, " +
            "mensagens text, " +
            "corpo text, " +
            "data text, " +
            "dataEnvio text, " +
            "enviadaPeloUsuarioAutenticado integer, " +
            "idConversa integer, " +
            "idUsuarioRemetente integer, " +
            "nomeRemetente text, " +
            "openUrlFoto text, " +
            "status integer, " +
            "statusMensagemString text, " +
            "mensagemSistema integer, " +
            "naoLidas integer, " +
            " FOREIGN KEY( idConversa ) REFERENCES " +
            "conversas( _id ) " +
            " ); ";


    /**
     * IF EXISTS makes this a no-op when the table is absent.
     */
    public static String DROP_TABLE = "DROP TABLE IF EXISTS mensagens";
}
