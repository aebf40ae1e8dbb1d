/*
 * Holds a vehicle's condition data as nullable properties, from registration and service history
 * to damage flags, owner count and interior and exterior condition. damageValue, brakes and
 * paintThicknesses each wrap a nested fragment together with its __typename in a small nested
 * class.
 */
package app.vehicle

import vehicle.CountryCode
import vehicle.ServiceBookType2
import vehicle.VehicleCommercialType
import vehicle.VehicleCondition

/**
 * Dates are kept as plain strings; brakes and paintThicknesses may be null as lists and may also
 * hold null entries.
 */
data class VehicleConditionFragment(
    val cannotBeRolled: Boolean?,
    val firstRegistrationDate: String?,
    val commercialTypes: List<VehicleCommercialType>?,
    val technicalInspectionCertificateExpiryAtDate: String?,
    val keyCount: Int?,
    val countryOfOrigin: CountryCode?,
    val mileage: Int?,
    val damageValue: DamageValue?,
    val brakes: List<Brake?>?,
    val isNewVehicle: Boolean?,
    val hasHadAccident: Boolean?,
    val hasTechnicalInspectionCertificate: Boolean?,
    val hasServiceBook: Boolean?,
    val isDamagedAndUnrepaired: Boolean?,
    val lastServiceAtDate: String?,
    val lastServiceAtMileage: Int?,
    val lastDriveBeltChangeDate: String?,
    val lastDriveBeltChangeMileage: Int?,
    val isUnroadworthy: Boolean?,
    val serviceBookType: ServiceBookType2?,
    val totalOwnerCount: Int?,
    val interiorCondition: VehicleCondition?,
    val exteriorCondition: VehicleCondition?,
    val paintThicknesses: List<GardeRa?>?,
) {
  /**
   * Unlike every outer property, __typename and the fragment are non-null inside each wrapper.
   */
  data class DamageValue(
      val __typename: String,
      val vehicleConditionMoneyFragment: VehicleConditionMoneyFragment,
  )

  data class Brake(
      val __typename: String,
      val vehicleConditionBrakeFragment: VehicleConditionBrakeFragment,
  )

  data class GardeRa(
      val __typename: String,
      val vehicleConditionGardeRaFragment: VehicleConditionGardeRaFragment,
  )
}
