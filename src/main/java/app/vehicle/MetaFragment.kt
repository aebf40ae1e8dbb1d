/*
 * Holds six optional sections of vehicle metadata. Each section, and each list element, pairs the
 * GraphQL __typename with the fragment data parsed for it. The list fields allow both a missing
 * list and null entries inside it.
 */
package app.vehicle

data class MetaFragment(
  val evaluation: Evaluation?,
  val accidents: List<Accident?>?,
  val highlights: List<Highlight?>?,
  val testDrive: TestDrive?,
  val equipment: List<Equipment?>?,
  val verification: Verification?
) {
  data class Evaluation(
    val __typename: String,
    val metaEvaluationFragment: MetaEvaluationFragment
  )

  data class Accident(
    val __typename: String,
    val accidentFragment: AccidentFragment2
  )

  data class Highlight(
    val __typename: String,
    val highlightFragment: HighlightFragment
  )

  data class TestDrive(
    val __typename: String,
    val testDriveFragment: TestDriveFragment
  )

  data class Equipment(
    val __typename: String,
    val metaEquipmentFragment: MetaEquipmentFragment
  )

  data class Verification(
    val __typename: String,
    val metaVerificationFragment: MetaVerificationFragment
  )
}
