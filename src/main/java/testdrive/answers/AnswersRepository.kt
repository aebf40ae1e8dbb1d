/*
 * Supplies test drive answers as DataState streams, preferring answers stored for the inspection
 * and querying the server when none are stored. Both public methods read stored entities, convert
 * them to models, then hand the list to a fetch-or-fallback function before wrapping each emitted
 * list in a DataState. The network path walks the query response down three levels of the question
 * tree, converts the nested question to answers and writes every resulting list back through the
 * answer DAO. On a later read those stored rows are found, so the stored branch is taken.
 */
package testdrive.answers

import app.data.db.EntityUpdater
import app.inspection.testdrive.AnswersDbMapper
import app.inspection.testdrive.QuestionMapper
import app.inspection.testdrive.TestDriveQuestionsQuery
import app.location.Params
import app.location.RemoteSource
import app.tasks2.Defaults
import com.apollographql.apollo3.ApolloClient
import app.rx.RxUtils
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.observable.ObservableFromPublisher
import io.reactivex.internal.operators.observable.ObservableMap

class AnswersRepository(val apolloClient: ApolloClient,
                        val answersMapper: QuestionMapper,
                        val answersDBMapper: AnswersDbMapper,
                        val database: EntityUpdater
) : RemoteSource {

    /**
     * Emits DataState values; the answer list passed in is cast from Any when it reaches
     * ListToEntityMapper.
     */
    override fun provideData(params: Params): Observable<*> {
        val answerEntities = database.appDatabaseManager.db.answerDao().observeAnswers(
            Defaults.defaultValue(1), params.inspectionId)
        val answers = MaybeMap(answerEntities, EntityListConverter(this))
            .toObservable()
            .flatMap(FetchOrFallbackAnswers(this, params))
        return ObservableMap(answers, ListToEntityMapper(WrapLocationList.INSTANCE))
    }

    /**
     * Same pipeline as provideData but reads through observeAnswer and wraps lists with
     * WrapAnswerList.
     */
    override fun getPerformedAnswers(params: Params): Observable<*> {
        val answerEntities = database
            .appDatabaseManager.db.answerDao()
            .observeAnswer(
                Defaults.defaultValue(1),
                params.inspectionId)
        val answers = MaybeMap(answerEntities, EntityListToModels(this))
            .toObservable()
            .flatMap(FetchOrCachedAnswers(this, params))
        return ObservableMap(answers, DataStateAdapter(WrapAnswerList.INSTANCE))
    }


    companion object{
        /**
         * A response lacking any of the three expected questions or options emits nothing, rather
         * than an error.
         */
        fun getNetObservable(repository: AnswersRepository, params: Params):
                Observable<List<Any>> {
            val responses = ObservableFromPublisher(
                RxUtils.toFlowableIo(repository.apolloClient.query(TestDriveQuestionsQuery(params.inspectionId)))
            )
            // walk down to the "where was the test drive done" question
            val performingStep = responses.mapOrSkip(FindPerformingStep.INSTANCE)
            val performedYes = performingStep.mapOrSkip(AnswerItemAdapter(FindPerformedYesStep.INSTANCE))
            val whereDone = performedYes.mapOrSkip(FindWhereDoneStep.INSTANCE)
            // From here the stream carries untyped lists: first the questions built from the
            // nested option, then the answers mapped from them.
            val questions = ObservableMap(whereDone, WrapAnswerItem(repository))
            val answers = ObservableMap(questions, MapAnswerList(repository))
            // store every emitted answer list in the database
            return answers.doOnNext(SaveAnswersToDb(repository, params))
        }

        /**
         * Because Maybe.fromCallable completes empty when the callable returns null, a null step
         * result drops that item instead of failing the stream.
         */
        private fun <T, R : Any> Observable<T>.mapOrSkip(
            step: io.reactivex.functions.Function<in T, out R?>): Observable<R> =
            flatMapMaybe { item -> Maybe.fromCallable<R> { step.apply(item) } }
    }
}
