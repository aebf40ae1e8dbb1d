/*
 * Pairs a car part's translation key with a new damage point.
 */
package app.damage3

data class DamageResultData(
    val carPartTranslationKey: String,
    val newDamagePoint: PhotoDamagePointData
)
