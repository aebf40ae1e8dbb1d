package defaultfeatures

import feature.toggle.Feature
import feature.toggle.FeatureResolver
import feature.toggle.FeatureState
import feature.toggle.Priority

/**
 * Lowest-priority resolver: every feature has the state it declares.
 */
class DefaultFeatureProvider : FeatureResolver {
    override val priority: Priority get() = Priority.LOW

    override fun isEnabled(feature: Feature): Boolean = true

    override fun getState(feature: Feature): FeatureState = feature.state
}
