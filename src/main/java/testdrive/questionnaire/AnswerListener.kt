package testdrive.questionnaire

import testdrive.model.QuestionItem

interface AnswerListener {
    fun onItemClick(item: QuestionItem)
}
