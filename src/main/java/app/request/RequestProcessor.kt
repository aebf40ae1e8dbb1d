/*
 * Resolves a possibly null FeatureState for each FeatureId and dispatches batches of such pairs.
 */
package app.request

import feature.toggle.FeatureId
import feature.toggle.FeatureState

interface RequestProcessor {
    fun process(feature: FeatureId): FeatureState?

    fun dispatch(featureStates: ArrayList<Pair<FeatureId, FeatureState>>, commit: Boolean)
}
