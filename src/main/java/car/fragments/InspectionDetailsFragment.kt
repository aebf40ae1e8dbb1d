/*
 * Holds an inspection's hash string and integer id, both required.
 */
package car.fragments

data class InspectionDetailsFragment(
  val hash: String,
  val inspectionId: Int
)
