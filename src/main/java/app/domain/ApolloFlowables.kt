package app.domain

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.Observable

class ApolloFlowables<T : Operation.Data> {
    companion object {
        /**
         * Both functions currently behave identically; the type parameter T is unused.
         */
        fun flowToObservable(call: ApolloCall<*>): Observable<*> {
            return Rx2Apollo.flowable(call).toObservable()
        }

        fun callToObservable(call: ApolloCall<*>): Observable<*> {
            return Rx2Apollo.flowable(call).toObservable()
        }
    }
}
