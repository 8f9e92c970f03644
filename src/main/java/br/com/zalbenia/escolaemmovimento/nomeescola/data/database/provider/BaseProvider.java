package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Serves the app's SQLite tables. Each URI names its table by its last path segment; a trailing
 * "_id" is dropped, so "feed_id" is the feed table.
 */
public abstract class BaseProvider extends ContentProvider {
    private DatabaseHelper helper;

    @Override
    public boolean onCreate() {
        helper = new DatabaseHelper(getContext());
        return true;
    }

    private String table(final Uri uri) {
        final String name = uri.getLastPathSegment();
        return name.endsWith("_id") ? name.substring(0, name.length() - 3) : name;
    }

    /** What a query reads from: the URI's table, unless a provider joins others to it. */
    protected String queryTables(final Uri uri) {
        return table(uri);
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection,
                        final String[] selectionArgs, final String sortOrder) {
        return helper.getReadableDatabase().query(queryTables(uri), projection, selection,
                selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(final Uri uri) {
        return null;
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues values) {
        return ContentUris.withAppendedId(uri,
                helper.getWritableDatabase().insertOrThrow(table(uri), null, values));
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        return helper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(final Uri uri, final ContentValues values, final String selection,
                      final String[] selectionArgs) {
        return helper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
    }
}
