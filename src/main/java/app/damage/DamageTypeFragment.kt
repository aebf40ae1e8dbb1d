/*
 * Describes one damage type: its enum value and translation key, plus three optional lists of
 * quality options (severities, second severities and repair methods). Each item in those lists
 * pairs a __typename with a VehicleQualityOptionFragment.
 */
package app.damage

import vehicle.damage.VehicleDamageType

data class DamageTypeFragment(
    val translationKey: String,
    val value: VehicleDamageType,
    val severities: List<Severity>?,
    val secondSeverities: List<SecondSeverity>?,
    val repairMethods: List<RepairMethod>?,
) {
  data class Severity(
    val __typename: String,
    val vehicleQualityOptionFragment: VehicleQualityOptionFragment,
  )

  data class SecondSeverity(
    val __typename: String,
    val vehicleQualityOptionFragment: VehicleQualityOptionFragment,
  )

  data class RepairMethod(
    val __typename: String,
    val vehicleQualityOptionFragment: VehicleQualityOptionFragment,
  )
}
