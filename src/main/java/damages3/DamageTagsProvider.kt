/*
 * Supplies the fixed catalogue of damage tags, each pairing a translation key with a
 * VehicleDamageType; the repository offers it as every available tag and matches saved items
 * against it by enum raw value.
 */
package damages3

import damage.DamageTag
import vehicle.VehicleDamageType

class DamageTagsProvider {

    /**
     * Builds a new list on each call, so one caller's changes never reach the next call.
     */
    fun getDamageTags(): ArrayList<DamageTag> = arrayListOf(
        DamageTag("eva_app_pi_damages_tags_dents", VehicleDamageType.DENT),
        DamageTag("eva_app_pi_damages_tags_scratches", VehicleDamageType.SCRATCH),
        DamageTag("eva_app_pi_damages_tags_wears", VehicleDamageType.WEAR_OF_SEATS_AND_FITTINGS),
        DamageTag("eva_app_pi_damages_tags_stoneChip", VehicleDamageType.STONE_CHIP),
        DamageTag("eva_app_pi_damages_tags_fadedPaint", VehicleDamageType.FADED_PAINT),
        DamageTag("eva_app_pi_damages_tags_bumps", VehicleDamageType.DING),
        DamageTag("eva_app_pi_damages_tags_rust", VehicleDamageType.RUST),
        DamageTag("eva_app_pi_damages_tags_hailDamage", VehicleDamageType.HAIL_DAMAGE)
    )
}
