/*
 * Holds a car part's enum value, translation key and the damage types it can have.
 */
package app.damage

import vehicle.damage.VehicleDamagePart

data class CarPartFragment(
    val `value`: VehicleDamagePart,
    val translationKey: String,
    val damageTypes: List<DamageType>,
) {
  data class DamageType(
    val __typename: String,
    val damageTypeFragment: DamageTypeFragment,
  )
}
