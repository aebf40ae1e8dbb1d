/*
 * Builds Compose float Animatables that share one visibility threshold, so each animation counts
 * as settled once within EPSILON.
 */
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter

object FloatAnimatableFactory {

    /**
     * A gap below 0.01 between value and target is treated as arrived.
     */
    private const val EPSILON = 0.01f

    fun createAnimatable(initialValue: Float) =
        Animatable(
            initialValue = initialValue,
            typeConverter = Float.Companion.VectorConverter,
            label = "Animatable",
            visibilityThreshold = EPSILON,
        )
}
