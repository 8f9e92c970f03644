package io.realm;

/**
 * Stand-in for Realm's configuration (Realm's native engine cannot load on the JVM host): the
 * file name, schema version and migration that the app sets.
 */
public final class RealmConfiguration {
    private String name = "default.realm";
    private long schemaVersion;
    private RealmMigration migration;

    public String getRealmFileName() {
        return name;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public static class Builder {
        private final RealmConfiguration configuration = new RealmConfiguration();

        public Builder name(final String name) {
            configuration.name = name;
            return this;
        }

        public Builder schemaVersion(final long schemaVersion) {
            configuration.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(final RealmMigration migration) {
            configuration.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return configuration;
        }
    }
}
