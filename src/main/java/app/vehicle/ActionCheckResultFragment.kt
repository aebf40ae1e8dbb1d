/*
 * Pairs a VIN status with an optional related inspection that carries its type name and details.
 */
package app.vehicle

import vehicle.VinStatus

data class ActionCheckResultFragment(
  val relatedInspection: RelatedInspection?,
  val vinStatus: VinStatus,
) {
  data class RelatedInspection(
    val __typename: String,
    val inspectionDetailsFragment: InspectionDetailsFragment
  )
}
