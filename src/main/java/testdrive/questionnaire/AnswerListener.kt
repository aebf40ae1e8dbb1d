package testdrive.questionnaire

import testdrive.model.QuestionItem

interface AnswerListener {
    fun onItemClick(item: QuestionItem)

    /** A yes/no question answered "no" that has follow-up questions (the binary and test-drive rows). */
    fun onAnswerSelected(item: QuestionItem)

    /** A toggle question answered "no" that has follow-up options. */
    fun onAnswerChanged(item: QuestionItem)
}
