package toggles

import feature.toggle.Feature
import feature.toggle.FeatureState
import featureregistry.ConfigProviders

/**
 * The app's feature switches: a feature's state is the one that the supporting resolver of the highest priority
 * (ConfigProviders, which PurchaseApp fills) gives it, else its own default.
 */
class FeatureToggles {
    fun isEnabled(feature: Feature): Boolean {
        val resolver = ConfigProviders.providers
            .filter { it.isEnabled(feature) }
            .maxByOrNull { it.priority }
        val state = resolver?.let { resolveState(it, feature) } ?: feature.state
        return state == FeatureState.Enabled
    }
}
