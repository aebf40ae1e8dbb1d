package app.lorlabex

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Query
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * The RxJava 2 and Apollo calls that the car-data repositories of this package make under their short names:
 * `i` maps each value to a source and merges them (Observable.flatMap; the repositories' mappers hand back their
 * lists untyped), `g` prepares the query call (ApolloClient.query).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any, R : Any> Observable<T>.i(mapper: Function<in T, out ObservableSource<*>>): Observable<R> =
    flatMap { value -> mapper.apply(value) as ObservableSource<R> }

internal fun <D : Query.Data> ApolloClient.g(query: Query<D>): ApolloCall<D> = query(query)
