/*
 * Answer node with a mutable checked flag, initially false, and mutable children.
 */
package questionnaire

data class SingleChoiceAnswer(
    override val id: Int,
    override val translationKey: String,
    override val children: MutableList<QuestionNode> = mutableListOf(),
    var isChecked: Boolean = false
) : QuestionNode()
