/*
 * Describes one damage on a wheel, with lists of damage types and repair methods, an index for
 * each, and the attached images.
 */
package app.wheel2

import app.domain.TranslationKey
import app.domain.Value

data class WheelDamage(
    val damageHash: WheelDamageHash,
    val damageTitle: String,
    val damageTypes: List<Pair<TranslationKey, Value>>,
    val damageTypeIndex: Int,
    val repairMethods: List<Pair<TranslationKey, Value>>,
    val repairMethodIndex: Int,
    val damageImages: List<WheelDamageImage>
) {
    /**
     * Builds a damage before any entry is picked: both indices start at -1, which lies outside
     * every list position, and the image list starts empty.
     */
    constructor(
        damageHash: WheelDamageHash,
        damageTitle: String,
        damageTypes: List<Pair<TranslationKey, Value>>,
        repairMethods: List<Pair<TranslationKey, Value>>,
    ) : this(
        damageHash = damageHash,
        damageTitle = damageTitle,
        damageTypes = damageTypes,
        damageTypeIndex = -1,
        repairMethods = repairMethods,
        repairMethodIndex = -1,
        damageImages = listOf()
    )
}
