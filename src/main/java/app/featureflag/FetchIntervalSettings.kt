/*
 * Sets the minimum remote config fetch interval: one minute in debug mode, else 12 hours;
 * debugMode is fixed false, so 43200 seconds.
 */
package app.featureflag

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.TimeUnit

class FetchIntervalSettings : (FirebaseRemoteConfigSettings.Builder) -> Unit {

    val debugMode: Boolean = false

    override fun invoke(config: FirebaseRemoteConfigSettings.Builder) {
        config.setMinimumFetchIntervalInSeconds(
            if (debugMode) TimeUnit.MINUTES.toSeconds(1) else TimeUnit.HOURS.toSeconds(12)
        )
    }
}
