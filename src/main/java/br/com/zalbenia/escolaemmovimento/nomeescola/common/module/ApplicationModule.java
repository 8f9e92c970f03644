/*
 * Tells Dagger how to build the app's data and network objects, each marked @Singleton so that one
 * instance is shared within a component. Data moves up through the graph. LocalDatabase and
 * Context feed NetworkHelper, which feeds the auth and pre-login interceptors. Those two and
 * HeaderInterceptor build the OkHttpClient, which together with Gson builds the Retrofit instance
 * that GpsTrackerService uses along with ApiClient. Context and Resources are not provided here,
 * so the component must bind them through another module.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.module;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Singleton;

import br.com.eem.colegiovivenciar.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.LocalDatabase;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.impl.LocalDatabaseImpl;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.ApiClient;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.HttpClientFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.JsonParserFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.NetworkHelper;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.RestClientFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.AuthInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.HeaderInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.interceptor.PreLoginInterceptor;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl.GpsTrackerServiceImpl;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@Module
public class ApplicationModule {

    @Provides
    @Singleton
    LocalDatabase provideDatabase() {
        return new LocalDatabaseImpl();
    }

    @Provides
    @Singleton
    ApiClient provideApiClient(final Context context) {
        return new ApiClient(context);
    }

    @Provides
    @Singleton
    NetworkHelper provideNetworkHelper(
        final Context context,
        final LocalDatabase database
    ) {
        return new NetworkHelper(context, database);
    }

    @Provides
    @Singleton
    PreLoginInterceptor providePreLoginInterceptor(
            final NetworkHelper helper,
            final Context context
    ) {
        // The pre-login base URL is read from resources once, when this singleton is first
        // created, and stays fixed after that.
        final String baseUrl = context.getResources().getString(R.string.base_api_pre_login);
        return new PreLoginInterceptor(helper, baseUrl);
    }

    @Provides
    @Singleton
    AuthInterceptor provideAuthInterceptor(final NetworkHelper helper) {
        return new AuthInterceptor(helper);
    }

    @Provides
    @Singleton
    HeaderInterceptor provideHeaderInterceptor(final Context context) {
        return new HeaderInterceptor();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return JsonParserFactory.create();
    }

    @Provides
    @Singleton
    GpsTrackerService provideGpsTrackerService(
        final ApiClient httpClient,
        final Retrofit converter,
        final NetworkHelper helper,
        final Resources resources
    ) {
        // The arguments go in a different order than they arrive: ApiClient, NetworkHelper,
        // Retrofit, and then the GPS tracker endpoint string read from resources.
        return new GpsTrackerServiceImpl(
            httpClient,
            helper,
            converter,
            resources.getString(R.string.api_gps_tracker)
        );
    }

    @Provides
    @Singleton
    OkHttpClient provideHttpClient(
            final AuthInterceptor authInterceptor,
            final PreLoginInterceptor preLoginInterceptor,
            final HeaderInterceptor headerInterceptor) {
        // The three interceptors are handed to HttpClientFactory, and this method sets no order
        // for applying them.
        return HttpClientFactory.create(authInterceptor, preLoginInterceptor, headerInterceptor);
    }

    @Provides
    @Singleton
    Retrofit provideConverter(
            final Gson gson,
            final OkHttpClient httpClient
    ) {
        // Because this depends on the OkHttpClient, asking for Retrofit first builds the whole
        // chain of interceptors and NetworkHelper.
        return RestClientFactory.create(gson, httpClient);
    }

    @Provides
    @Singleton
    CalligraphyConfig provideCalligraphyConfig() {
        // Built with builder defaults only; DefaultApplication passes it to
        // CalligraphyConfig.initDefault.
        return new CalligraphyConfig.Builder().build();
    }
}
