/*
 * Wraps an Apollo call as an RxJava 2 Observable of its responses by turning the call's Flow into
 * a cold Observable.
 */
package app.domain

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable

class ApolloFlowables<T : Operation.Data> {
    /**
     * Both functions currently behave identically.
     */
    fun flowToObservable(call: ApolloCall<T>): Observable<ApolloResponse<T>> {
        // Each subscriber starts its own collection of the Flow.
        return call.toFlow().asObservable()
    }

    fun callToObservable(call: ApolloCall<T>): Observable<ApolloResponse<T>> {
        return call.toFlow().asObservable()
    }
}
