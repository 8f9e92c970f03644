/*
 * Defines the feedStudent link table, which pairs feed ids with student ids and which FeedProvider
 * joins to feed.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.feed;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.BaseProvider;

public class FeedStudentProvider extends BaseProvider {
    public static final Uri CONTENT_URI =
            Uri.parse("content://com.example.schoolapp.feedStudentProvider");

    public static final Uri FEED_STUDENT_URI =
            Uri.withAppendedPath(CONTENT_URI, "feedStudent");

    public static final Uri FEED_STUDENT_ID_URI =
            Uri.withAppendedPath(CONTENT_URI, "feedStudent_id");

    /**
     * The composite primary key lets each pair of feed and student be stored only once, and IF NOT
     * EXISTS makes a repeated run a no-op.
     */
    public static final String CREATE_TABLE = " CREATE TABLE IF NOT EXISTS feedStudent ( " +
            "FEED_ID integer, " +
            "FEED_ID_STUDENT integer, " +
            String.format(" PRIMARY KEY (%s, %s));",
                    "FEED_ID",
                    "FEED_ID_STUDENT");
}
