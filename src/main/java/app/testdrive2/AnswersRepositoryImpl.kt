package app.testdrive2

import app.tasks2.Defaults
import app.data.db.EntityUpdater
import app.domain.AnswersParams
import app.domain.CacheSource
import app.rx.toFlowableIo
import app.inspection.testdrive.AnswersDbMapper
import app.testdrive.AnswersMapper
import app.inspection.testdrive.TestDriveQuestionsQuery

/**
 * Emits the cached answers; when none are cached, the test drive questions are loaded
 * from the API and stored.
 */
class AnswersRepositoryImpl(
    val apolloClient: k8.b_2,
    val answersMapper: AnswersMapper,
    val answersDBMapper: AnswersDbMapper,
    val database: EntityUpdater,
) : CacheSource {
    override fun getAnswers(params: AnswersParams): lf0.l_2<Any> {
        val questions = apolloClient.g(TestDriveQuestionsQuery(params.id)).toFlowableIo()
        // Each step maps the previous result: status question, then "yes" option, then filtered
        // steps.
        val testDriveStatus = xf0.b0_2(xf0.v_2(questions), FindTestDriveStatus)
        val performedStep = xf0.b0_2(testDriveStatus, FindPerformedStep)
        val testDriveSteps = xf0.b0_2(performedStep, FilterTestDriveSteps)
        val mappedQuestions = xf0.b0_2(testDriveSteps, MapAnswers(this))
        val mappedAnswers = xf0.b0_2(mappedQuestions, MapAnswersToDomain(this))
        // Saves the mapped answers as a side effect.
        val savedAnswers = xf0.j_2(mappedAnswers, FunctionConsumer(SaveAnswers(this, params)), qf0.a_2.d, qf0.a_2.c)
        // Load errors are swallowed by IgnoreError rather than passed on.
        val answersFromApi = xf0.j_2(savedAnswers, qf0.a_2.d, ConsumerAdapter(IgnoreError), qf0.a_2.c)
        val storedAnswers = database.holder.db.answerDao().observeAnswers(Defaults.answerType(2), params.id)
        // Stored entities are mapped to domain answers.
        val cachedAnswers = vf0.m_2(storedAnswers, AnswerEntityMapper(this)).h()
        // When the cache is empty the API stream fills it; the saved answers then appear through
        // the observed store.
        val answers = cachedAnswers.u(ReplaceIfEmpty(answersFromApi, this))
        return xf0.b0_2(answers, AnswersWrapper)
    }
}
