/*
 * Tree answer node with positive and negative ids and a mutable state starting at zero.
 */
package questionnaire

data class BinaryAnswer(
    override val id: Int,
    override val translationKey: String,
    override val children: MutableList<QuestionNode> = mutableListOf(),
    val positiveId: Int,
    val negativeId: Int,
    var state: Int = 0
) : QuestionNode()
