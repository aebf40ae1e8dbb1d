package testdrive.questionnaire.model

import questionnaire.BinaryAnswer
import questionnaire.NotAvailableAnswer

/** An option of a single-choice question; at most one of its siblings is selected. */
class OptionItem(
    id: Int,
    translationKey: String,
    children: List<QuestionItem>? = ArrayList(),
    var selected: Boolean = false,
) : QuestionItem(id, translationKey, children)

/** An option of a multiple-choice question, checked on its own. */
class CheckableOptionItem(
    id: Int,
    translationKey: String,
    children: List<QuestionItem>? = ArrayList(),
    var selected: Boolean = false,
) : QuestionItem(id, translationKey, children) {
    /** The option's code, the key its text is translated by. */
    val code: String
        get() = translationKey
}

/** A group of rows under one title. */
class GroupAnswerUIData(
    id: Int,
    translationKey: String,
    children: List<QuestionItem>? = ArrayList(),
    var selected: Boolean = false,
) : QuestionItem(id, translationKey, children)

/**
 * A yes/no question; its children apply when the answer is no. selectedOption is the
 * [com.brisavia.purchaseapp.commonui.view.AnswerOption] value, kept in the answer's state.
 */
class BinaryQuestionItem(
    val answer: BinaryAnswer,
    children: List<QuestionItem>? = ArrayList(),
) : QuestionItem(answer.id, answer.translationKey, children) {
    var selectedOption: Int
        get() = answer.state
        set(value) {
            answer.state = value
        }
}

/** A yes/no question whose no-branch is a choice among options (its first child's children). */
class ChoiceAnswerUIData(
    val answer: BinaryAnswer,
    children: List<QuestionItem>? = ArrayList(),
) : QuestionItem(answer.id, answer.translationKey, children) {
    var selectedOption: Int
        get() = answer.state
        set(value) {
            answer.state = value
        }
}

/** A yes/no/not-available question. */
class RadioAnswerUIData(
    val answer: NotAvailableAnswer,
    children: List<QuestionItem>? = ArrayList(),
) : QuestionItem(answer.id, answer.translationKey, children) {
    var selectedOption: Int
        get() = answer.state
        set(value) {
            answer.state = value
        }
}
