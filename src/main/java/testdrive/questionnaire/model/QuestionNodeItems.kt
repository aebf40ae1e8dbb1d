package testdrive.questionnaire.model

import questionnaire.BinaryAnswer
import questionnaire.MultipleChoiceAnswer
import questionnaire.NotAvailableAnswer
import questionnaire.QuestionNode
import questionnaire.RootQuestion
import questionnaire.SingleChoiceAnswer

/**
 * The row that shows a questionnaire node (QuestionMapper's tree of the server's questions), with its children's rows
 * under it: a root question is a group, a yes/no answer a binary question (a toggle choice when its no-branch is one
 * group of single-choice options), a yes/no/n.a. answer a radio question, the options single or multiple choices.
 * The yes/no rows keep their answer in the node.
 */
internal fun rowOf(node: QuestionNode): QuestionItem {
    val children = node.children.mapTo(ArrayList()) { rowOf(it) }
    return when (node) {
        is RootQuestion -> GroupAnswerUIData(node.id, node.translationKey, children)
        is BinaryAnswer ->
            if (children.size == 1 && children[0] is GroupAnswerUIData && children[0].children.orEmpty().isNotEmpty() &&
                children[0].children.orEmpty().all { it is OptionItem }
            ) ChoiceAnswerUIData(node, children)
            else BinaryQuestionItem(node, children)
        is NotAvailableAnswer -> RadioAnswerUIData(node, children)
        is SingleChoiceAnswer -> OptionItem(node.id, node.translationKey, children, node.isChecked)
        is MultipleChoiceAnswer -> CheckableOptionItem(node.id, node.translationKey, children, node.isChecked)
    }
}
