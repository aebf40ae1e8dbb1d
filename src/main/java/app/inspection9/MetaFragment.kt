/*
 * Holds the optional evaluation and equipment list, each entry pairing its __typename with a
 * nested fragment.
 */
package app.inspection9

data class MetaFragment(
  val evaluation: Evaluation?,
  val equipment: List<Equipment>?
) {
  data class Evaluation(
    val __typename: String,
    val metaEvaluationFragment: MetaEvaluationFragment
  )

  data class Equipment(
    val __typename: String,
    val metaEquipmentFragment: MetaEquipmentFragment
  )
}
