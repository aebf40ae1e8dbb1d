/*
 * Holds the parsed vehicle condition. Every field may be null, so a key absent from the response
 * carries through as null, while a DamageValue, when present, always has both its __typename and
 * its money fragment.
 */
package vehicle.graphql

import vehicle.CountryCode
import app.vehicle2.VehicleConditionCommercialType

data class VehicleConditionFragment(
    val cannotBeRolled: Boolean?,
    val firstRegistrationDate: String?,
    val commercialTypes: List<VehicleConditionCommercialType>?,
    val technicalInspectionCertificateExpiryAtDate: String?,
    val keyCount: Int?,
    val countryOfOrigin: CountryCode?,
    val previousOwnerCount: Int?,
    val mileage: Int?,
    val damageValue: DamageValue?,
    val isNewVehicle: Boolean?,
    val hasHadAccident: Boolean?,
    val hasTechnicalInspectionCertificate: Boolean?,
    val hasServiceBook: Boolean?,
    val isDamagedAndUnrepaired: Boolean?,
) {
    data class DamageValue(
        val __typename: String,
        val vehicleConditionMoneyFragment: VehicleConditionMoneyFragment,
    )
}
