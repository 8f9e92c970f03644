/*
 * Robolectric tests of the network graph. The first checks that the component's client adds the
 * JSON Accept header and the bearer token, and that Retrofit calls through that same client. The
 * second checks that, before login, the pre-login interceptor diverts requests to another server.
 * login() writes the token that NetworkHelper reads. send() queues one empty response on the
 * server expected to receive the call, sends GET /news toward the target and returns what arrived.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.zalbenia.escolaemmovimento.nomeescola.common.DefaultApplication;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.component.AppComponent;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.impl.LocalDatabaseImpl;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.AuthInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.HeaderInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.PreLoginInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class NetworkGraphTest {
    private final DefaultApplication app = (DefaultApplication) RuntimeEnvironment.getApplication();

    private void login() {
        // commit() writes synchronously, so the next request already sees the token.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(NetworkHelper.TOKEN_KEY, "abc").commit();
    }

    private static RecordedRequest send(final OkHttpClient client, final MockWebServer to,
                                        final MockWebServer arrival) throws Exception {
        // The response is queued on the arrival server, which differs from the target when the
        // host is rewritten; takeRequest blocks until a request lands there.
        arrival.enqueue(new MockResponse());
        // close() releases the response body and its connection.
        client.newCall(new Request.Builder().url(to.url("/news")).build()).execute().close();
        return arrival.takeRequest();
    }

    @Test
    public void componentClientSendsJsonAndTokenThroughTheConverter() throws Exception {
        final AppComponent component = app.getAppComponent();
        // Logging in after the component is obtained still affects this request, because the token
        // is read per request.
        login();
        try (MockWebServer api = new MockWebServer()) {
            final RecordedRequest request = send(component.httpClient(), api, api);
            assertEquals("application/json", request.getHeader("Accept"));
            assertEquals("Bearer abc", request.getHeader("Authorization"));
        }
        // The client is the same object as Retrofit's call factory, so Retrofit calls pass through
        // these interceptors.
        assertSame(component.httpClient(), component.converter().callFactory());
    }

    @Test
    public void preLoginApiServesRequestsUntilLogin() throws Exception {
        // Built by hand, outside Dagger, so that the pre-login URL can point at a local test
        // server.
        final NetworkHelper helper = new NetworkHelper(app, new LocalDatabaseImpl());
        try (MockWebServer preLogin = new MockWebServer(); MockWebServer api = new MockWebServer()) {
            final OkHttpClient client = HttpClientFactory.create(new AuthInterceptor(helper),
                    new PreLoginInterceptor(helper, preLogin.url("/").toString()),
                    new HeaderInterceptor());

            // With no token yet, the request is aimed at api but arrives at preLogin, with its
            // path kept and no Authorization header.
            final RecordedRequest anonymous = send(client, api, preLogin);
            assertEquals("/news", anonymous.getPath());
            assertNull(anonymous.getHeader("Authorization"));
            login();
            // After login the same request reaches api unchanged.
            assertEquals("/news", send(client, api, api).getPath());
            // preLogin received only the first request.
            assertEquals(1, preLogin.getRequestCount());
        }
    }
}
