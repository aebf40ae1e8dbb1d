/*
 * Feature resolver that reports every feature as enabled. It gives
 * PaintFeature.EXTENDED_PAINT_THICKNESS the Disabled state and throws IllegalStateException for
 * any feature that is not a PaintFeature.
 */
package feature.paint

import feature.toggle.Feature
import feature.toggle.FeatureResolver
import feature.toggle.FeatureState
import feature.toggle.Priority

internal class PaintFeatureProvider : FeatureResolver {

    override val priority = Priority.LOW

    override fun isEnabled(feature: Feature): Boolean = true

    override fun getState(feature: Feature): FeatureState = when (feature) {
        is PaintFeature -> when (feature) {
            PaintFeature.EXTENDED_PAINT_THICKNESS -> FeatureState.Disabled
        }
        else -> error("this feature= $feature is not defined")
    }
}
