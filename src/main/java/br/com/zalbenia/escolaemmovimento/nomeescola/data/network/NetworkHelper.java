package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import android.content.Context;
import android.preference.PreferenceManager;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.LocalDatabase;

public class NetworkHelper {
    /** The default shared preference in which the login keeps the session token. */
    public static final String TOKEN_KEY = "token";

    private final Context context;
    private final LocalDatabase database;

    public NetworkHelper(final Context context, final LocalDatabase database) {
        this.context = context;
        this.database = database;
    }

    /** The session token, or null before login. */
    public String getToken() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(TOKEN_KEY, null);
    }
}
