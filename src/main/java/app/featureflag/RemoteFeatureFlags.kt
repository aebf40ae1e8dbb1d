/*
 * Feature resolver backed by remote config: constructing it starts a fetch whose listener saves
 * states into the local store, which lookups read first.
 */
package app.featureflag

import app.request.RequestProcessor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import feature.toggle.Feature
import feature.toggle.FeatureResolver
import feature.toggle.FeatureState
import feature.toggle.Priority

/**
 * @param remoteConfig the actual client supplying (remote) configuration
 * @param store source of previously stored (local) feature states.
 */
class RemoteFeatureFlags(
    val remoteConfig: FirebaseRemoteConfig,
    store: SharedPrefsFeatureStore
) : FeatureResolver {

    val store: RequestProcessor = store

    override val priority: Priority get() = Priority.HIGH

    init {
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(FetchCompleteListener(this))
    }

    /**
     * True when remote config holds a non-empty string for the key, whatever the stored state.
     */
    override fun isEnabled(feature: Feature): Boolean =
        remoteConfig.getString(feature.key.value).isNotEmpty()

    /**
     * Falls back to the feature's own state when nothing is stored.
     */
    override fun getState(feature: Feature): FeatureState =
        store.process(feature.key) ?: feature.state
}
