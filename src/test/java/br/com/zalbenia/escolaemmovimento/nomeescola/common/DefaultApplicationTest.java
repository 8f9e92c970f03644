/*
 * Robolectric tests that startup sets up fonts, crash reporting, Realm, Firebase, default
 * preferences and the Dagger component. They also check that MaxFileSizeError points at its
 * message resource.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.local.migration.DatabaseMigration;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.error.MaxFileSizeError;
import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@RunWith(RobolectricTestRunner.class)
public class DefaultApplicationTest {

    @Test
    public void hostStartsTheApplicationWhole() {
        // Robolectric creates the manifest's application and runs its onCreate before the test, so
        // everything checked below must happen during startup.
        final DefaultApplication app = (DefaultApplication) RuntimeEnvironment.getApplication();

        assertSame(CalligraphyConfig.get(), app.calligraphyConfig);
        assertNotNull(Fabric.getKit(Crashlytics.class));
        // Realm's default configuration must name this file, schema version 19 and a
        // DatabaseMigration, so a schema change must raise the version asserted here too.
        final RealmConfiguration realm = Realm.getDefaultConfiguration();
        assertEquals("com.example.schoolappdatabase.realm", realm.getRealmFileName());
        assertEquals(19L, realm.getSchemaVersion());
        assertTrue(realm.getMigration() instanceof DatabaseMigration);
        assertNotNull(FirebaseApp.getInstance());
        // PreferenceManager records that default values were applied under this key, in a private
        // file of the same name; true means setDefaultValues ran at startup.
        assertTrue(app.getSharedPreferences(PreferenceManager.KEY_HAS_SET_DEFAULT_VALUES,
                Context.MODE_PRIVATE).getBoolean(PreferenceManager.KEY_HAS_SET_DEFAULT_VALUES, false));
        // The component is built once and reused, not rebuilt on each call.
        assertSame(app.getAppComponent(), app.getAppComponent());
    }

    @Test
    public void maxFileSizeErrorNamesItsMessageResource() {
        final MaxFileSizeError error = new MaxFileSizeError();

        assertEquals("ERROR_FILE", error.code);
        // message is empty, so the text shown to the user comes only from messageRes.
        assertEquals("", error.message);
        assertEquals("The file is too large.",
                RuntimeEnvironment.getApplication().getString(error.messageRes));
    }
}
