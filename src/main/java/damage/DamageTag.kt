/*
 * Serializable pairing of a translation key with its VehicleDamageType value.
 */
package damage

import java.io.Serializable
import vehicle.VehicleDamageType

data class DamageTag(
    val translationKey: String,
    val enumItem: VehicleDamageType
) : Serializable
