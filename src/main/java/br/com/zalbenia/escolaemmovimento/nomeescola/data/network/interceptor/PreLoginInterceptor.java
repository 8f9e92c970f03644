package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor;

import java.io.IOException;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.NetworkHelper;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * While there is no session token, sends each request to the scheme, host and port of the
 * pre-login API; after login, requests go where they were sent.
 */
public class PreLoginInterceptor implements Interceptor {
    private final NetworkHelper helper;
    private final HttpUrl baseUrl;

    public PreLoginInterceptor(final NetworkHelper helper, final String baseUrl) {
        this.helper = helper;
        this.baseUrl = HttpUrl.get(baseUrl);
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final Request request = chain.request();
        if (helper.getToken() != null) {
            return chain.proceed(request);
        }
        final HttpUrl url = request.url().newBuilder()
                .scheme(baseUrl.scheme())
                .host(baseUrl.host())
                .port(baseUrl.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
