/*
 * Sealed base of the question tree, so a `when` over node kinds can be exhaustive.
 */
package questionnaire

sealed class QuestionNode {
    abstract val id: Int
    abstract val translationKey: String
    abstract val children: List<QuestionNode>
}
