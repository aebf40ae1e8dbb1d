package app.testdrive2

import app.tasks2.Defaults
import app.data.db.EntityUpdater
import app.domain.AnswersParams
import app.domain.CacheSource
import app.rx.toFlowableIo
import app.inspection.testdrive.AnswersDbMapper
import app.testdrive.AnswersMapper
import app.inspection.testdrive.TestDriveQuestionsQuery
import com.apollographql.apollo3.ApolloClient
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableFromPublisher
import io.reactivex.internal.operators.maybe.MaybeMap
import questionnaire.QuestionNode

/**
 * Emits the cached answers; when none are cached, the test drive questions are loaded
 * from the API and stored.
 */
class AnswersRepositoryImpl(
    val apolloClient: ApolloClient,
    val answersMapper: AnswersMapper,
    val answersDBMapper: AnswersDbMapper,
    val database: EntityUpdater,
) : CacheSource {
    override fun getAnswers(params: AnswersParams): Observable<Any> {
        val questions = apolloClient.query(TestDriveQuestionsQuery(params.id)).toFlowableIo()
        // Each step maps the previous result: status question, then "yes" option, then filtered
        // steps.
        // A step that finds nothing ends the walk, and the steps come out empty.
        val testDriveStatus = ObservableFromPublisher(questions).mapOrSkip(FindTestDriveStatus)
        val performedStep = testDriveStatus.mapOrSkip(FindPerformedStep)
        val testDriveSteps = performedStep.mapOrSkip(FilterTestDriveSteps).defaultIfEmpty(emptyList<Any>())
        val mappedQuestions = ObservableMap(testDriveSteps, MapAnswers(this))
        val mappedAnswers = ObservableMap(mappedQuestions, MapAnswersToDomain(this))
        // Saves the mapped answers as a side effect.
        val savedAnswers = mappedAnswers.doOnNext(FunctionConsumer(SaveAnswers(this, params)))
        // Load errors are swallowed by IgnoreError rather than passed on.
        val answersFromApi = savedAnswers.doOnError(ConsumerAdapter(IgnoreError)) as Observable<List<QuestionNode>>
        val storedAnswers = database.holder.db.answerDao().observeAnswers(Defaults.answerType(2), params.id)
        // Stored entities are mapped to domain answers.
        val cachedAnswers = MaybeMap(storedAnswers, AnswerEntityMapper(this)).toObservable()
        // When the cache is empty the API stream fills it; the saved answers then appear through
        // the observed store.
        val answers = cachedAnswers.flatMap(ReplaceIfEmpty(answersFromApi, this))
        return ObservableMap(answers, AnswersWrapper)
    }

    private fun <T> Observable<T>.mapOrSkip(step: (Any?) -> Any?): Observable<Any> =
        flatMapMaybe { item -> Maybe.fromCallable<Any> { step(item) } }
}
