/*
 * Holds an optional evaluation and an optional equipment list, each pairing a __typename with its
 * fragment data.
 */
package vehicle.graphql

public data class MetaFragment(
  val evaluation: Evaluation?,
  val equipment: List<Equipment>?
) {
  public data class Evaluation(
    val __typename: String,
    val metaEvaluationFragment: MetaEvaluationFragment
  )

  public data class Equipment(
    val __typename: String,
    val metaEquipmentFragment: MetaEquipmentFragment
  )
}
