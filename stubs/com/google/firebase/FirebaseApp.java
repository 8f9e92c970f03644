package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase (Google's backend; the served SDK needs Play services and a Firebase
 * project): it keeps the one app that initializeApp makes, and talks to no server.
 */
public final class FirebaseApp {
    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    public static FirebaseApp initializeApp(final Context context) {
        instance = new FirebaseApp();
        return instance;
    }

    /** The initialised app, or null before initializeApp. */
    public static FirebaseApp getInstance() {
        return instance;
    }
}
