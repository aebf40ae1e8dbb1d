/*
 * Wraps the list of Wheel items as a single state value.
 */
package app.wheel2

data class WheelValidationState(
    val items: List<Wheel>,
)
