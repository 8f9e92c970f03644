/*
 * Builds the Retrofit instance on a given OkHttp client, converting JSON bodies with a given Gson.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RestClientFactory {
    /** This machine; PreLoginInterceptor replaces it before login. */
    public static final String BASE_URL = "http://localhost/";

    public static Retrofit create(final Gson gson, final OkHttpClient httpClient) {
        // Relative endpoint paths resolve against BASE_URL, and the given client becomes
        // Retrofit's call factory; NetworkGraphTest checks that it is the component's own client.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
