/*
 * Holds an optional evaluation, each keeping __typename beside its fragment data.
 */
package inspection4

data class ListMetaFragment(
  val evaluation: Evaluation?
) {
  data class Evaluation(
    val __typename: String,
    val listMetaEvaluationFragment: ListMetaEvaluationFragment
  )
}
