/*
 * An interceptor that sets Accept to application/json on every request, replacing any value
 * already present.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(final Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json")
                .build());
    }
}
