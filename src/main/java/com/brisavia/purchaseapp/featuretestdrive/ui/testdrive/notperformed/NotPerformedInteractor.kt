package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed

import app.domain.ObservableUseCase
import app.inspection.testdrive.QuestionMapper
import app.inspection.testdrive.TestDriveQuestionsQuery
import com.apollographql.apollo3.ApolloClient
import io.reactivex.Observable
import java.util.concurrent.Executor
import kotlinx.coroutines.rx2.rxSingle
import questionnairedata.TestDriveQuestionnaireParams
import questionnairedata.TestDriveQuestionnaireState

/**
 * The not-performed page's questionnaire ("NotPerformedUseCase"): the inspection's test-drive questions from the
 * gateway, of which the page asks the "no" answer of whether the test drive took place, with the questions under it.
 * The performed page's questionnaire ("TestDriveLocationUseCase") is the same under the "yes" answer.
 */
class NotPerformedInteractor(
    private val apolloClient: ApolloClient,
    private val questionMapper: QuestionMapper,
    executor: Executor,
    private val answer: String = NOT_PERFORMED_ANSWER,
) : ObservableUseCase<TestDriveQuestionnaireParams, TestDriveQuestionnaireState>(executor) {

    override fun buildObservable(params: TestDriveQuestionnaireParams): Observable<TestDriveQuestionnaireState> =
        rxSingle { apolloClient.query(TestDriveQuestionsQuery(params.inspectionId)).execute() }
            .map { response ->
                val questions = questionMapper.toQuestions(response.dataAssertNoErrors.testDriveQuestions.orEmpty())
                val notPerformed = questions.firstOrNull { it.translationKey == PERFORMED_QUESTION }?.options.orEmpty()
                    .filter { it.translationKey == answer }
                TestDriveQuestionnaireState(questionMapper.mapOptions(notPerformed))
            }
            .toObservable()

    companion object {
        const val PERFORMED_QUESTION = "STD.is.td.being.performed"
        const val NOT_PERFORMED_ANSWER = "STD.is.td.being.performed.no"
        const val PERFORMED_ANSWER = "STD.is.td.being.performed.yes"
    }
}
