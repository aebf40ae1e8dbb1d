/*
 * Answer node with positive, negative and not-available ids, a mutable state starting at zero, and
 * an availability flag starting false.
 */
package questionnaire

data class NotAvailableAnswer(
    override val id: Int,
    override val translationKey: String,
    override val children: MutableList<QuestionNode> = mutableListOf(),
    val positiveId: Int,
    val negativeId: Int,
    val notAvailableId: Int,
    var state: Int = 0,
    var isAvailable: Boolean = false
) : QuestionNode()
