/*
 * Holds the parsed inspection details as immutable data classes, with required fields non-null and
 * optional ones nullable. Vehicle, Flags, Meta and Action each pair a __typename with a nested
 * fragment object.
 */
package app.inspection9

import app.vehicle3.CustomerSalutation
import app.vehicle3.CustomerSellerType
import app.vehicle3.InspectionSourceType2
import app.vehicle3.InspectionStatus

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
  val actions: List<Action>,
) {
  data class Customer(
    val firstName: String?,
    val lastName: String?,
    val sellerType: CustomerSellerType?,
    val companyName: String?,
    val zipCode: String?,
    val salutation: CustomerSalutation?,
    val mobile: String?,
    val customerEmail: String?,
  )

  /**
   * BranchAdapter builds this and requires both name and id to be present.
   */
  data class Branch(
    val name: String,
    val id: Int,
  )

  data class Car(
    val stockNumber: String?,
    val carName: String?,
    val imageUrl: String?,
    val vin: String?,
  )

  data class Vehicle(
    val __typename: String,
    val vehicleFragment: VehicleFragment,
  )

  data class Flags(
    val __typename: String,
    val flagsFragment: FlagsFragment,
  )

  data class Meta(
    val __typename: String,
    val metaFragment: MetaFragment,
  )

  /**
   * ActionAdapter builds this; actions is a non-null list, so an inspection without actions holds
   * an empty list, never null.
   */
  data class Action(
    val __typename: String,
    val inspectionActionFragment: InspectionAction,
  )
}
