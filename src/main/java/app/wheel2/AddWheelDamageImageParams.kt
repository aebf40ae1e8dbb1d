/*
 * Groups an inspection id, a damage hash and an image typed as Any, so any object compiles as the
 * image.
 */
package app.wheel2

data class AddWheelDamageImageParams(
    val inspectionId: Int,
    val wheelDamageHash: WheelDamageHash,
    val wheelDamageImage: Any
)
