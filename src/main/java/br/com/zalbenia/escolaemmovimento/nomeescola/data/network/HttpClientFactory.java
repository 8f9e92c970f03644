/*
 * Builds the OkHttp client that chains the app's three request interceptors.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.AuthInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.HeaderInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.PreLoginInterceptor;

import okhttp3.OkHttpClient;

public final class HttpClientFactory {
    public static OkHttpClient create(
            final AuthInterceptor authInterceptor,
            final PreLoginInterceptor preLoginInterceptor,
            final HeaderInterceptor headerInterceptor) {
        // Application interceptors run in the order they are added: auth adds the bearer token,
        // pre-login may then rewrite the host while keeping headers, and Accept is set last.
        return new OkHttpClient.Builder()
                .addInterceptor(authInterceptor)
                .addInterceptor(preLoginInterceptor)
                .addInterceptor(headerInterceptor)
                .build();
    }
}
