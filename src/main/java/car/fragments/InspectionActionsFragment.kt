/*
 * Holds an inspection's status and its car, both required.
 */
package car.fragments

import brivavik.InspectionStatus

data class InspectionActionsFragment(
  val status: InspectionStatus,
  val car: Car
) {
  data class Car(
    val __typename: String,
    val carFragment: CarFragment
  )
}
