package testdrive.answers

import app.data.db.EntityUpdater
import app.inspection.testdrive.AnswersDbMapper
import app.inspection.testdrive.QuestionMapper
import app.inspection.testdrive.TestDriveQuestionsQuery
import app.location.Params
import app.location.RemoteSource
import app.tasks2.Defaults

class AnswersRepository(val apolloClient: k8.b_2,
                        val answersMapper: QuestionMapper,
                        val answersDBMapper: AnswersDbMapper,
                        val database: EntityUpdater
) : RemoteSource {

    override fun provideData(params: Params): lf0.l_2<*> {
        val answerEntities = database.appDatabaseManager.db.answerDao().observeAnswers(
            Defaults.defaultValue(1), params.inspectionId)
        // Stored entities become models first, so the empty check in the fallback sees converted
        // answers.
        val answers = vf0.m_2(answerEntities, EntityListConverter(this))
            .h()
            .u(FetchOrFallbackAnswers(this, params))
        // Each emitted answer list is wrapped into a DataState for subscribers.
        return xf0.b0_2(answers, ListToEntityMapper(WrapLocationList.INSTANCE))
    }

    override fun getPerformedAnswers(params: Params): lf0.l_2<*> {
        val answerEntities = database
            .appDatabaseManager.db.answerDao()
            .observeAnswer(
                Defaults.defaultValue(1),
                params.inspectionId)
        // Same database-first flow as provideData, but it reads through observeAnswer and wraps
        // results with WrapAnswerList.
        val answers = vf0.m_2(answerEntities, EntityListToModels(this))
            .h()
            .u(FetchOrCachedAnswers(this, params))
        return xf0.b0_2(answers, DataStateAdapter(WrapAnswerList.INSTANCE))
    }


    companion object{
        fun getNetObservable(repository: AnswersRepository, params: Params):
                lf0.l_2<List<Any>> {
            // One query per call, keyed by the inspection id taken from params.
            val responses = xf0.v_2(
                b50.a_2.c(repository.apolloClient.g(TestDriveQuestionsQuery(params.inspectionId)))
            )
            // walk down to the "where was the test drive done" question
            val performingStep = xf0.b0_2(responses, FindPerformingStep.INSTANCE)
            // Each step can return null when its translation key is missing, and the chain after
            // it depends on that result.
            val performedYes = xf0.b0_2(performingStep, AnswerItemAdapter(FindPerformedYesStep.INSTANCE))
            val whereDone = xf0.b0_2(performedYes, FindWhereDoneStep.INSTANCE)
            val questions = xf0.b0_2(whereDone, WrapAnswerItem(repository))
            val answers = xf0.b0_2(questions, MapAnswerList(repository))
            // store every emitted answer list in the database
            return xf0.j_2(answers, SaveAnswersToDb(repository, params), qf0.a_2.d, qf0.a_2.c)
        }
    }
}
