package io.realm;

/**
 * Stand-in for Realm's migration type. Realm's engine is a native library built for Android
 * devices, which the JVM host cannot load; this stand-in runs no migration.
 */
public interface RealmMigration {
}
