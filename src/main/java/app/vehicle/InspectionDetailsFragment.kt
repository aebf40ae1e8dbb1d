/*
 * Holds one inspection record as immutable data. Scalar values sit at the top level, and most
 * related objects are wrapped in small nested classes that pair a __typename string with one
 * fragment object. Branch is the exception: it carries its id, name and address fields directly.
 * Nothing here converts or validates values, and equality and copy come from the data classes.
 */
package app.vehicle

import vehicle.CountryCode
import vehicle.InspectionSourceType2
import vehicle.InspectionStatus

/**
 * Times are kept as plain strings with no parsing. lastChangedTime, archived, vehicle, flags,
 * meta, buyer, seller and fields may be null, while actions is never null but may be empty.
 */
data class InspectionDetailsFragment(
    val hash: String,
    val inspectionId: Int,
    val lastChangedTime: String?,
    val appointmentStartTime: String,
    val sourceType: InspectionSourceType2,
    val archived: Boolean?,
    val leadCreatedTime: String,
    val car: Car,
    val user: User,
    val customer: Customer,
    val branch: Branch,
    val vehicle: Vehicle?,
    val flags: Flags?,
    val meta: Meta?,
    val status: InspectionStatus,
    val actions: List<Action>,
    val buyer: Buyer?,
    val seller: Seller?,
    val fields: Fields?
) {
    data class Car(
        val __typename: String,
        val carFragment: CarFragment
    )

    data class User(
        val __typename: String,
        val inspectionUserFragment: InspectionUserFragment
    )

    data class Customer(
        val __typename: String,
        val customerFragment: CustomerFragment
    )

    data class Branch(
        val name: String,
        val id: Int,
        val country: CountryCode,
        val street: String,
        val zipcode: String,
        val city: String
    )

    data class Vehicle(
        val __typename: String,
        val vehicleFragment: VehicleFragment
    )

    /**
     * The payload is named flagsFragment but typed VehicleFlags, so both names are needed when
     * changing it.
     */
    data class Flags(
        val __typename: String,
        val flagsFragment: VehicleFlags
    )

    data class Meta(
        val __typename: String,
        val metaFragment: MetaFragment
    )

    /**
     * Each entry of actions gets its own wrapper, kept in list order.
     */
    data class Action(
        val __typename: String,
        val inspectionActionFragment: InspectionActionFragment
    )

    data class Buyer(
        val __typename: String,
        val buyerInfoFragment: BuyerInfoFragment
    )

    data class Seller(
        val __typename: String,
        val sellerInfoFragment: SellerInfoFragment
    )

    data class Fields(
        val __typename: String,
        val inspectionFieldsFragment: InspectionFieldsFragment
    )
}
