/*
 * Wraps an Android context; GpsTrackerServiceImpl receives one in its httpClient field.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import android.content.Context;

public class ApiClient {
    private final Context context;

    public ApiClient(final Context context) {
        this.context = context;
    }
}
