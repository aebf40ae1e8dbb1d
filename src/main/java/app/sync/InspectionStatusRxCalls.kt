package app.sync

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * The names InspectionStatusRepositoryImpl reads a response's data under (`c`) and makes its RxJava 2 calls
 * under: `h` turns the Maybe into an Observable (Maybe.toObservable), `z` pairs each item with the other source's
 * (Observable.zipWith), `i` maps each item to a source and merges them (Observable.flatMap), `o` goes on with another
 * source on error (Observable.onErrorResumeNext).
 */
internal val <D : Operation.Data> ApolloResponse<D>.c: D? get() = data

internal fun <T : Any> Maybe<T>.h(): Observable<T> = toObservable()

internal fun <T : Any, U : Any, R : Any> Observable<T>.z(other: ObservableSource<U>, zipper: (T, U) -> R): Observable<R> =
    zipWith(other, zipper)

internal fun <T : Any, R : Any> Observable<T>.i(mapper: (T) -> ObservableSource<out R>): Observable<R> = flatMap(mapper)

internal fun <T : Any> Observable<T>.o(next: ObservableSource<out T>): Observable<T> = onErrorResumeNext(next)
