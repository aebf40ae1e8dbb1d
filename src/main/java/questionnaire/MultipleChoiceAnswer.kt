/*
 * Tree answer node carrying its own mutable checked flag, initially false.
 */
package questionnaire

data class MultipleChoiceAnswer(
    override val id: Int,
    override val translationKey: String,
    override val children: MutableList<QuestionNode> = mutableListOf(),
    var isChecked: Boolean = false
) : QuestionNode()
