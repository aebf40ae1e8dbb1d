/*
 * Pairs a hash string with the path of one damage image.
 */
package damages

data class DamageImage(
    val hash: String,
    val imagePath: String
)
