package app.domain

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable

class ApolloFlowables<T : Operation.Data> {
    companion object {
        /**
         * Both functions currently behave identically; the type parameter T is unused.
         */
        fun flowToObservable(call: ApolloCall<*>): Observable<*> {
            return call.toFlow().asObservable()
        }

        fun callToObservable(call: ApolloCall<*>): Observable<*> {
            return call.toFlow().asObservable()
        }
    }
}
