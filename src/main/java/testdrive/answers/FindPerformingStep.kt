/*
 * First step of the network walk: finds the top-level question keyed as asking whether the test
 * drive is performed. Returns null when the response has no data, no question list or no matching
 * question.
 */
package testdrive.answers

import app.inspection.testdrive.TestDriveQuestionsQuery
import com.apollographql.apollo3.api.ApolloResponse

class FindPerformingStep(): Function1<ApolloResponse<TestDriveQuestionsQuery.Data>, TestDriveQuestionsQuery.QuestionResponse?>{
    override fun invoke(
        it: ApolloResponse<TestDriveQuestionsQuery.Data>
    ): TestDriveQuestionsQuery.QuestionResponse? {
        // Errors are not inspected here; missing data just yields null and the emission is
        // dropped.
        val questions = it.data?.testDriveQuestions
        return questions?.firstOrNull {
            it.questionFields.translationKey == "STD.is.td.being.performed"
        }
    }

    companion object{
        val INSTANCE = FindPerformingStep()
    }
}
