package io.realm;

import android.content.Context;

/**
 * Stand-in for Realm (its engine is a native library built for Android devices, which the JVM
 * host cannot load): it keeps the context it is initialised with and the default configuration.
 */
public final class Realm {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    public static void init(final Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static void setDefaultConfiguration(final RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }
}
