package feature.paint

import feature.toggle.Feature
import feature.toggle.FeatureId
import feature.toggle.FeatureState

/**
 * The paint-thickness features: the extended measuring, off unless a resolver turns it on (PaintFeatureProvider keeps it
 * off).
 */
enum class PaintFeature(override val key: FeatureId, override val state: FeatureState) : Feature {
    EXTENDED_PAINT_THICKNESS(FeatureId("extended_paint_thickness"), FeatureState.Disabled)
}
