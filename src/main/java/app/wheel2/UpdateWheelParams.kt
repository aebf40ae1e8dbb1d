/*
 * Wraps a WheelPayload together with the extra-wheel request flag.
 */
package app.wheel2

data class UpdateWheelParams(
    val payload: WheelPayload,
    val areExtraWheelRequested: Boolean
)
