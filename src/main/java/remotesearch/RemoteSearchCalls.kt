package remotesearch

import androidx.paging.PageKeyedDataSource
import app.counter.data.EvaluationRequestHelper
import app.domain.ApolloFlowables
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.Subject

/*
 * The library calls and members this package makes under short or other names: g = query / onNext, c = a response's
 * data, build = the request's responses, a = a paged load's result, n = observeOn, t = subscribeOn.
 */

internal fun <D : Query.Data> ApolloClient.g(query: Query<D>): ApolloCall<D> = query(query)

internal val <D : Operation.Data> ApolloResponse<D>.c: D? get() = data

internal fun <D : Operation.Data> ApolloFlowables<D>.build(call: ApolloCall<D>): Observable<ApolloResponse<D>> = callToObservable(call)

internal fun <T : Any> Subject<T>.g(value: T) = onNext(value)

internal fun <K : Any, V : Any> PageKeyedDataSource.LoadCallback<K, V>.a(data: List<V>, adjacentPageKey: K?) =
    onResult(data, adjacentPageKey)

/** A first page: nothing comes before it, [nextPageKey] loads the next. */
internal fun <K : Any, V : Any> PageKeyedDataSource.LoadInitialCallback<K, V>.a(data: List<V>, nextPageKey: K?) =
    onResult(data, null, nextPageKey)

internal fun <T : Any> Observable<T>.n(scheduler: Scheduler): Observable<T> = observeOn(scheduler)

internal fun <T : Any> Observable<T>.t(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)

/** The statuses a search looks in: every status of the user's filter groups but the archived one. */
internal fun EvaluationRequestHelper.searchStates() = activeStatuses()
