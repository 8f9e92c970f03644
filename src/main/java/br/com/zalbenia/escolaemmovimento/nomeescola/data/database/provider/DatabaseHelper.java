/*
 * Opens the single SQLite file that the content providers share. On first creation it builds each
 * provider's table from that provider's CREATE_TABLE statement, and then RequisitionProvider's
 * extra joined-table statements.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.feed.FeedProvider;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.feed.FeedStudentProvider;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.requisition.RequisitionCommentProvider;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.requisition.RequisitionProvider;

/** The one database behind every provider. */
public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(final Context context) {
        // SQLiteOpenHelper compares this version with the version stored in the file, and calls
        // onUpgrade when this one is higher.
        super(context, "schoolapp.db", null, 1);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        // onCreate runs only when the database file does not exist yet; the base tables are
        // created first and the joined-table statements come after them.
        db.execSQL(ConversationProvider.CREATE_TABLE);
        db.execSQL(TalkProvider.CREATE_TABLE);
        db.execSQL(FeedProvider.CREATE_TABLE);
        db.execSQL(FeedStudentProvider.CREATE_TABLE);
        db.execSQL(RequisitionProvider.CREATE_TABLE);
        db.execSQL(RequisitionCommentProvider.CREATE_TABLE);
        // The extra statements go through one execSQL call each, because execSQL runs a single
        // statement per call.
        for (final String table : RequisitionProvider.CREATE_JOINED_TABLES) {
            db.execSQL(table);
        }
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Version 1 is the only schema so far.
    }
}
