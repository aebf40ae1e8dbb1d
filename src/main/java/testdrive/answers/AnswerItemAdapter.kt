/*
 * Adapts a Kotlin lambda to RxJava's Function interface so the nullable option lookup can be
 * chained in the repository's mapOrSkip step; apply simply forwards its input.
 */
package testdrive.answers

import app.inspection.testdrive.TestDriveQuestionsQuery
import io.reactivex.functions.Function

class AnswerItemAdapter(private val mapper: (TestDriveQuestionsQuery.QuestionResponse)->TestDriveQuestionsQuery.OptionLevel1?
): Function<TestDriveQuestionsQuery.QuestionResponse, TestDriveQuestionsQuery.OptionLevel1?>{
    override fun apply(input: TestDriveQuestionsQuery.QuestionResponse): TestDriveQuestionsQuery.OptionLevel1? {
        return mapper.invoke(input)
    }
}
