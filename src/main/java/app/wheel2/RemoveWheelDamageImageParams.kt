/*
 * Identifies one image by its string id under a damage hash within an inspection.
 */
package app.wheel2

data class RemoveWheelDamageImageParams(
    val inspectionId: Int,
    val wheelDamageHash: WheelDamageHash,
    val imageId: String
)
