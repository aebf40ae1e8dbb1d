/*
 * Pairs an image id with its path for use in a WheelDamage.
 */
package app.wheel2

data class WheelDamageImage(
    val imageId: String,
    val imagePath: String
)
