package testdrive.answers

import app.inspection.testdrive.TestDriveQuestionsQuery

class AnswerItemAdapter(private val mapper: (TestDriveQuestionsQuery.TestDriveQuestion)->TestDriveQuestionsQuery.OptionLevel1?
): of0.g_2<TestDriveQuestionsQuery.TestDriveQuestion, TestDriveQuestionsQuery.OptionLevel1?>{
    /**
     * Passes the lookup through unchanged; a null result means no option matched.
     */
    override fun apply(input: TestDriveQuestionsQuery.TestDriveQuestion): TestDriveQuestionsQuery.OptionLevel1? {
        return mapper.invoke(input)
    }
}
