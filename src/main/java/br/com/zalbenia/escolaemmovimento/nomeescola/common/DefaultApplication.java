/*
 * Sets up process-wide services when the app starts. onCreate first injects this object's fields
 * from a Dagger component that is built lazily. It then starts crash reporting, the default
 * Calligraphy config, the default preferences, a lifecycle callback object, the default Realm
 * database and Firebase, and turns on WebView debugging for debuggable builds. The component built
 * by getAppComponent is kept in a field and reused, so any code that reaches it through this class
 * shares the same singleton-scoped objects.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import javax.inject.Inject;

import br.com.eem.colegiovivenciar.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.component.AppComponent;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.component.DaggerAppComponent;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.module.ContextModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.migration.DatabaseMigration;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.FirebaseApp;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class DefaultApplication extends MultiDexApplication {

    /*
    Configuração do Calligraphy, injetada pelo componente obtido em getAppComponent()
    no onCreate().
     */
    @Inject
    CalligraphyConfig calligraphyConfig;

    private AppComponent appComponent;

    private void initCalligraphy() {
        //Iniciar o uso de CalligraphyUtils.
        CalligraphyConfig.initDefault(calligraphyConfig);
    }

    public AppComponent getAppComponent() {
        // The component is built only on the first call and every later call returns the same one,
        // so @Singleton bindings reached through this method are created once per process.
        if (appComponent == null) {

            appComponent = DaggerAppComponent
                    .builder()
                    .contextModule(new ContextModule(this))
                    .build();
        }

        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before initCalligraphy, because calligraphyConfig stays null until this
        // injection fills it.
        getAppComponent().inject(this);
        Fabric.with(this, new Crashlytics());
        initCalligraphy();
        // With readAgain set to false, the defaults from R.xml.preferences are written only the
        // first time, so values the user has already saved are kept.
        PreferenceManager.setDefaultValues(getApplicationContext(), R.xml.preferences, false);
        registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());

        //Iniciando o Realm
        Realm.init(getApplicationContext());
        // Realm.init above must come first, because building a RealmConfiguration before it
        // throws. When the stored file has a schema version lower than 19, DatabaseMigration runs
        // on open, so raising this number needs a matching migration step.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("com.example.schoolappdatabase.realm")
                .schemaVersion(19L)
                .migration(new DatabaseMigration())
                .build();
        Realm.setDefaultConfiguration(config);

        //Inicia o Firebase
        FirebaseApp.initializeApp(getApplicationContext());

        //Habilita a depuração de WebView em builds depuráveis
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
            // setWebContentsDebuggingEnabled exists only from API 19 (KITKAT), and FLAG_DEBUGGABLE
            // is set only on debuggable builds, so other builds never enable it.
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    private class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
