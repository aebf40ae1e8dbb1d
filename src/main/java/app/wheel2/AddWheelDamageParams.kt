/*
 * Pairs an inspection id with a WheelHash as one immutable argument.
 */
package app.wheel2

data class AddWheelDamageParams(
    val inspectionId: Int,
    val hash: WheelHash
)
