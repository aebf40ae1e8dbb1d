/*
 * Holds one inspection record as parsed from a response: non-null properties must be present,
 * while nullable ones, and every field of Car and Customer, may be null.
 */
package vehicle.graphql

import app.vehicle2.CustomerSalutation
import app.vehicle2.CustomerSellerType
import app.vehicle2.InspectionSourceType2
import app.vehicle2.InspectionStatus

data class InspectionDetailsFragment(
    val hash: String,
    val inspectionId: Int,
    val leadCreatedTime: String,
    val appointmentStartTime: String,
    val checkInTime: String?,
    val status: InspectionStatus,
    val lastChangedTime: String?,
    val sourceType: InspectionSourceType2,
    val customer: Customer,
    val branch: Branch,
    val car: Car,
    val vehicle: Vehicle?,
    val flags: Flags?,
    val meta: Meta?,
    val actions: List<Action>
) {
    data class Customer(
        val firstName: String?,
        val lastName: String?,
        val sellerType: CustomerSellerType?,
        val companyName: String?,
        val zipCode: String?,
        val salutation: CustomerSalutation?,
        val mobile: String?,
        val customerEmail: String?
    )

    /**
     * Filled by BranchAdapter, which throws if name or id is missing.
     */
    data class Branch(
        val name: String,
        val id: Int
    )

    data class Car(
        val stockNumber: String?,
        val carName: String?,
        val imageUrl: String?,
        val vin: String?
    )

    /**
     * Vehicle, Flags, Meta and Action each pair a __typename string with a fragment value;
     * ActionAdapter shows how such a pair is read from one JSON object.
     */
    data class Vehicle(
        val __typename: String,
        val vehicleFragment: VehicleFragment
    )

    data class Flags(
        val __typename: String,
        val flagsFragment: FlagsFragment
    )

    data class Meta(
        val __typename: String,
        val metaFragment: MetaFragment
    )

    data class Action(
        val __typename: String,
        val inspectionActionFragment: InspectionActionFragment
    )
}
