/*
 * Declares the Dagger graph for the app, built from the context and application modules. It
 * injects the application and exposes its OkHttp client, Retrofit instance and GPS tracker
 * service.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.component;

import javax.inject.Singleton;

import br.com.zalbenia.escolaemmovimento.nomeescola.common.DefaultApplication;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.module.ApplicationModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.module.ContextModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;

import dagger.Component;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Singleton scope ties scoped bindings to one component instance, so every caller of that
 * component shares them.
 */
@Singleton
@Component(modules = {ContextModule.class, ApplicationModule.class})
public interface AppComponent {
    void inject(DefaultApplication application);

    OkHttpClient httpClient();

    Retrofit converter();

    GpsTrackerService gpsTrackerService();
}
