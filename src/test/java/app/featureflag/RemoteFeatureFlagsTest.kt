/*
 * Puts flag values into the remote config as defaults and builds RemoteFeatureFlags over a
 * SharedPreferences store. It pumps the main looper until the store file holds the versioned key
 * or 10 seconds pass, then reads the states back. A flag's default state decides only when nothing
 * was stored for it.
 */
package app.featureflag

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import feature.toggle.Feature
import feature.toggle.FeatureId
import feature.toggle.FeatureState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Remote flags are fetched, parsed by id and version and kept in the feature store. */
@RunWith(RobolectricTestRunner::class)
class RemoteFeatureFlagsTest {

    /**
     * A minimal Feature that carries an id and the state used when the flag is unknown.
     */
    private class TestFeature(override val key: FeatureId, override val state: FeatureState) : Feature

    @Test
    fun fetchedFlagsAreStoredByIdAndVersionAndUnknownOnesKeepTheirDefault() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // setDefaultsAsync completes later, hence the polling below.
        remoteConfig.setDefaultsAsync(mapOf("extended_paint__v2" to "true", "video_upload" to "false", "bad-id" to "true"))

        val flags = RemoteFeatureFlags(remoteConfig, SharedPrefsFeatureStore(app))
        val deadline = System.currentTimeMillis() + 10_000
        // Mode 0 is Context.MODE_PRIVATE; this is the file the feature store writes to.
        val store = app.getSharedPreferences("feature-flag", 0)
        while (!store.contains("extended_paint__v2") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // FeatureId("extended_paint", 2) is read under the stored key extended_paint__v2, whose
        // true value overrides the Disabled default.
        assertEquals(FeatureState.Enabled, flags.getState(TestFeature(FeatureId("extended_paint", 2), FeatureState.Disabled)))
        assertEquals(FeatureState.Disabled, flags.getState(TestFeature(FeatureId("video_upload"), FeatureState.Enabled)))
        assertEquals(FeatureState.Enabled, flags.getState(TestFeature(FeatureId("never_fetched"), FeatureState.Enabled)))
        // A key that does not parse as an id is never written to the store.
        assertFalse(store.contains("bad-id"))
        assertTrue(flags.isEnabled(TestFeature(FeatureId("video_upload"), FeatureState.Disabled)))
    }
}
