/*
 * An OkHttp interceptor that attaches the stored session token to each request as a bearer
 * Authorization header.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor;

import java.io.IOException;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.NetworkHelper;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {
    private final NetworkHelper helper;

    public AuthInterceptor(final NetworkHelper helper) {
        this.helper = helper;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        Request request = chain.request();
        // The token is read on every request rather than cached, so a login takes effect on the
        // very next call.
        final String token = helper.getToken();
        // With no token the request passes through unchanged, so pre-login calls carry no
        // Authorization header; header() replaces any existing value.
        if (token != null) {
            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
        }
        return chain.proceed(request);
    }
}
