package toggles

import feature.toggle.Feature
import feature.toggle.FeatureResolver
import feature.toggle.FeatureState

/** The state that [resolver] gives [feature]. */
fun resolveState(resolver: FeatureResolver, feature: Feature): FeatureState = resolver.getState(feature)
