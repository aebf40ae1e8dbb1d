/*
 * Decay animation spec built on a spline fling model. A calculator is built once from the platform
 * scroll friction and the screen density, and all four queries read from it. The calls do not
 * depend on each other, and reset keeps no state.
 */
package app.transition

import animation.DecayAnimationSpec
import unit.Density

class FlingDecay(density: Density) : DecayAnimationSpec {
    private val flingCalculator = VinRepositories(ScrollDefaults.scrollFriction, density)

    /**
     * Duration is 1000 × exp(logDistance / (decayRatio − 1)) milliseconds, truncated to a whole
     * millisecond and then scaled to nanoseconds; for example, an exponent of 0 gives 1000 ms, or
     * 1_000_000_000 ns.
     */
    override fun getDurationNanos(initialVelocity: Float): Long {
        val splineDecay = flingCalculator.logDistance(initialVelocity)
        val exponent = splineDecay / (FlingConstants.decayRatio - 1.0)
        return (1000.0 * kotlin.math.exp(exponent)).toLong() * 1_000_000L
    }

    /**
     * Travel distance is decayRate × amplitude × exp(decayRatio / (decayRatio − 1) × logDistance),
     * applied in the direction of the velocity; a zero velocity has sign 0, so the target equals
     * the initial value.
     */
    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
        val splineDecay = flingCalculator.logDistance(initialVelocity)
        val exponentTimesDecay = FlingConstants.decayRatio / (FlingConstants.decayRatio - 1.0)
        val scale = (flingCalculator.decayRate *
                flingCalculator.amplitude * kotlin.math.exp(exponentTimesDecay * splineDecay)).toFloat()
        return initialValue + kotlin.math.sign(initialVelocity) * scale
    }

    override fun getValueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        // Play time is truncated to whole milliseconds; a zero or negative duration gives a
        // progress of 1, which is the end of the curve.
        val playTimeMillis = playTimeNanos / 1_000_000L
        val flingInfo = flingCalculator.calculate(initialVelocity)
        val duration = flingInfo.duration
        val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        return kotlin.math.sign(flingInfo.start) * flingInfo.scale * SingleCurvePoint.compute(progress).offset + initialValue
    }

    // Returns the velocity at the given play time.
    override fun getValueFromNanos(initialVelocity: Float, playTimeNanos: Long): Float {
        // Same progress rule as the position query, but this reads the curve's velocity
        // coefficient instead of its offset.
        val playTimeMillis = playTimeNanos / 1_000_000L
        val flingInfo = flingCalculator.calculate(initialVelocity)
        val duration = flingInfo.duration
        val velocityCoefficient =
            SingleCurvePoint.compute(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).velocity
        // Dividing by the duration gives a rate per millisecond, and multiplying by 1000 turns it
        // into a rate per second; the sign of flingInfo.start sets the direction.
        return kotlin.math.sign(flingInfo.start) * velocityCoefficient * flingInfo.scale / flingInfo.duration * 1000.0f
    }

    override fun reset() {
    }
}
