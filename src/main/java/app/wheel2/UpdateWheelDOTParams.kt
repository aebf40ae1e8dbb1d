/*
 * Wraps a single WheelPayload with no other fields.
 */
package app.wheel2

data class UpdateWheelDOTParams(
    val payload: WheelPayload
)
