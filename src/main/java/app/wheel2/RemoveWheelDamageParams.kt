/*
 * Pairs an inspection id with the WheelDamageHash being removed.
 */
package app.wheel2

data class RemoveWheelDamageParams(
    val inspectionId: Int,
    val wheelDamageHash: WheelDamageHash
)
