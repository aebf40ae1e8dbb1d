/*
 * Immutable damage highlight: a hash, an optional area and part, and images that each carry a
 * typename.
 */
package app.vehicle

import vehicle.DamageArea
import vehicle.VehicleDamagePart

data class HighlightFragment(
    val hash: String,
    val area: DamageArea?,
    val part: VehicleDamagePart?,
    val images: List<Image>
) {
    data class Image(
        val __typename: String,
        val vehicleImageFragment: VehicleImageFragment
    )
}
