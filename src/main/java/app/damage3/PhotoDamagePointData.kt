package app.damage3

/**
 * Pixel-style integer coordinates of one damage point on a photo.
 */
data class PhotoDamagePointData(
    val positionX: Int,
    val positionY: Int
)
