/*
 * Swaps the held question's children in place and returns that same list; the cast throws unless
 * children is an ArrayList.
 */
package app.inspection.testdrive

import questionnaire.QuestionNode

class ChildrenReplacer(
    private val question: QuestionNode
) : Function1<List<QuestionNode>, List<QuestionNode>> {
    override fun invoke(children: List<QuestionNode>): List<QuestionNode> {
        return (question.children as ArrayList<QuestionNode>).apply {
            clear()
            addAll(children)
        }
    }
}
