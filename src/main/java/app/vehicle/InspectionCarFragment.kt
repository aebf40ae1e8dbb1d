/*
 * An inspection's id, status and car; the car pairs a __typename with fragment data.
 */
package app.vehicle

import vehicle.InspectionStatus

data class InspectionCarFragment(
    val inspectionId: Int,
    val status: InspectionStatus,
    val car: Car
) {
  data class Car(
      val __typename: String,
      val carFragment: CarFragment
  )
}
