/*
 * Holds vehicle condition data in which every top-level field is nullable, while a damage value
 * that is present must carry a type name and money fields.
 */
package app.inspection9

import app.vehicle3.CountryOfOrigin
import app.vehicle3.VehicleConditionCommercialType

data class VehicleConditionFragment(
  val cannotBeRolled: Boolean?,
  val firstRegistrationDate: String?,
  val commercialTypes: List<VehicleConditionCommercialType?>?,
  val technicalInspectionCertificateExpiryAtDate: String?,
  val keyCount: Int?,
  val countryOfOrigin: CountryOfOrigin?,
  val previousOwnerCount: Int?,
  val mileage: Int?,
  val damageValue: DamageValue?,
  val isNewVehicle: Boolean?,
  val hasHadAccident: Boolean?,
  val hasTechnicalInspectionCertificate: Boolean?,
  val hasServiceBook: Boolean?,
  val isDamagedAndUnrepaired: Boolean?,
) {
  /**
   * Built by DamageValueAdapter from one JSON object read twice.
   */
  data class DamageValue(
    val __typename: String,
    val vehicleConditionMoneyFragment: VehicleConditionMoneyFragment,
  )
}
