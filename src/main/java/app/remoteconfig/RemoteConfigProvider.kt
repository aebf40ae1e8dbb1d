/*
 * Supplies the feedback configuration by suspending until Firebase Remote Config fetches and
 * activates its values, then letting ConfigFetchListener resume with the parsed result.
 */
package app.remoteconfig

import com.brisavia.feedback.domain.api.ConfigurationProvider
import com.brisavia.feedback.domain.model.FeedbackConfiguration
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.suspendCancellableCoroutine

class RemoteConfigProvider : ConfigurationProvider {
    /**
     * Created on first use; the listener reads the config value from it.
     */
    val firebase by lazy { Firebase.remoteConfig }

    override suspend fun get(): Result<FeedbackConfiguration?> = suspendCancellableCoroutine { cont ->
        firebase.fetchAndActivate().addOnCompleteListener(
            ConfigFetchListener(cont,this)
        )
    }


}
