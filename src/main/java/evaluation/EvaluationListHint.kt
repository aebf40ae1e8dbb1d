/*
 * Pairs an integer id with a messageTk string; neither may be null.
 */
package evaluation

data class EvaluationListHint(
	val id: Int,
	val messageTk: String
)
