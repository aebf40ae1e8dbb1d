/*
 * Second step of the network walk: returns the first option whose translation key is the
 * performed-yes answer, or null when options are null or none match.
 */
package testdrive.answers

import app.inspection.testdrive.TestDriveQuestionsQuery

class FindPerformedYesStep():
    Function1<TestDriveQuestionsQuery.QuestionResponse,TestDriveQuestionsQuery.OptionLevel1?>{
    override fun invoke(
            question: TestDriveQuestionsQuery.QuestionResponse
        ): TestDriveQuestionsQuery.OptionLevel1? {
        return question.options?.firstOrNull {
            it.questionFields.translationKey == "STD.is.td.being.performed.yes"
        }
    }

    companion object {
        val INSTANCE = FindPerformedYesStep()
    }
}
