/*
 * Top-level question node whose children are typed as a read-only list, unlike the answer nodes'
 * mutable lists.
 */
package questionnaire

data class RootQuestion(
    override val id: Int,
    override val translationKey: String,
    override val children: List<QuestionNode> = mutableListOf()
) : QuestionNode()
