/*
 * Third step of the network walk: looks inside the yes option for the nested question keyed as
 * where the test drive was done, returning null when absent.
 */
package testdrive.answers

import app.inspection.testdrive.TestDriveQuestionsQuery

class FindWhereDoneStep(): Function1<TestDriveQuestionsQuery.OptionLevel1,TestDriveQuestionsQuery.OptionLevel2?>{
    override fun invoke(
            yes: TestDriveQuestionsQuery.OptionLevel1
        ): TestDriveQuestionsQuery.OptionLevel2? {
        return yes.options?.firstOrNull {
            it.questionFields.translationKey == "STD.where.test.drive.done"
        }
    }

    companion object {
        val INSTANCE = FindWhereDoneStep()
    }
}
