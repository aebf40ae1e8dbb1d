package testdrive.answers

import app.inspection.testdrive.TestDriveQuestionsQuery

class FindPerformingStep(): Function1<l8.g_2<TestDriveQuestionsQuery.Data>, TestDriveQuestionsQuery.TestDriveQuestion?>{
    override fun invoke(
        it: l8.g_2<TestDriveQuestionsQuery.Data>
    ): TestDriveQuestionsQuery.TestDriveQuestion? {
        val questions = it.c?.testDriveQuestions
        // Returns null when the response has no data, no questions, or no question with this
        // translation key.
        return questions?.firstOrNull {
            it.questionFields.translationKey == "STD.is.td.being.performed"
        }
    }

    companion object{
        /**
         * Stateless, so one shared instance serves every call.
         */
        val INSTANCE = FindPerformingStep()
    }
}
