/*
 * Holds one damage area and the list of car parts that belong to it.
 */
package app.damage

import vehicle.damage.VehicleDamageArea

data class DamageAreaFragment(
    val area: VehicleDamageArea,
    val carParts: List<CarPart>,
) {
  data class CarPart(
    val __typename: String,
    val carPartFragment: CarPartFragment,
  )
}
