package com.brisavia.purchaseapp.featuretestdrive.ui.findings

import app.data.db.EntityUpdater
import app.db.testdrive.TestDriveDao
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.inspection.testdrive.QuestionMapper
import app.inspection.testdrive.TestDriveQuestionsQuery
import app.rx.toFlowableIo
import app.testdrive.AnswersUpdateParams
import com.apollographql.apollo3.ApolloClient
import com.brisavia.purchaseapp.db.testdrive.models.TestDriveEntity
import com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed.NotPerformedInteractor
import io.reactivex.Observable
import testdrive.data.FindingsDataState
import testdrive.data.FindingsParams
import java.util.concurrent.Executor

/**
 * The "TestDriveFindingsUseCase": the inspection's test-drive findings from the gateway, as the questionnaire's nodes: the
 * questions other than whether the test drive took place, with the questions under its "yes" but for where and when it
 * was done (the performed page's, as app.testdrive2's FilterTestDriveSteps leaves them out).
 */
class FindingsUseCase(
    executor: Executor,
    private val apolloClient: ApolloClient,
    private val questionMapper: QuestionMapper,
) : ObservableUseCase<FindingsParams, FindingsDataState>(executor) {

    override fun buildObservable(params: FindingsParams): Observable<FindingsDataState> =
        apolloClient.query(TestDriveQuestionsQuery(params.inspectionId)).toFlowableIo().toObservable()
            .map { response ->
                val questions = questionMapper.toQuestions(response.dataAssertNoErrors.testDriveQuestions.orEmpty())
                val (performed, others) = questions.partition { it.translationKey == NotPerformedInteractor.PERFORMED_QUESTION }
                val underYes = performed.flatMap { it.options.orEmpty() }.filter { it.translationKey == NotPerformedInteractor.PERFORMED_ANSWER }
                    .flatMap { it.options.orEmpty() }
                    .filter { it.options != null && it.translationKey != "STD.where.test.drive.done" && it.translationKey != "STD.when.td.performed" }
                FindingsDataState(questionMapper.mapOptions(others + underYes))
            }
}

/**
 * The "AnswersUpdateUseCase": stores the page's answers in the inspection's test_drive row. The answers of the page's
 * questions ([AnswersUpdateParams.sourceAnswers]) give way to the ones now given ([AnswersUpdateParams.answersCollected]);
 * the other stored answers stay. A completed update (the page's confirm) hands the record to the sync, as the
 * questionnaire's confirm does (EntityUpdater.saveEntity); the record is then the one waiting for the sync or the one it
 * sent, where the local row is gone.
 */
class FindingsAnswersUpdateUseCase(
    executor: Executor,
    private val testDriveDao: TestDriveDao,
    private val entityUpdater: EntityUpdater,
) : ExecutorTask<AnswersUpdateParams>(executor) {

    override fun process(params: AnswersUpdateParams) {
        val key = params.params
        val stored = testDriveDao.getById(key.inspectionId, key.userId)
            ?: entityUpdater.appDatabaseManager.pending.testDriveDao().getById(key.inspectionId, key.userId)
            ?: entityUpdater.appDatabaseManager.confirm.testDriveDao().getById(key.inspectionId, key.userId)
        val answers = (stored?.answers.orEmpty() - params.sourceAnswers.toSet()) + params.answersCollected
        val performed = if (params.isPerformed) true else stored?.isTestDrivePerformed
        val entity = stored?.copy(answers = answers, isTestDrivePerformed = performed)
            ?: TestDriveEntity(id = key.inspectionId, userId = key.userId, answers = answers, isTestDrivePerformed = performed)
        if (params.confirmed) entityUpdater.saveEntity(entity) else testDriveDao.insert(entity)
    }
}
