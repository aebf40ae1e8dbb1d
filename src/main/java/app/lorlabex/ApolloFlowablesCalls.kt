package app.lorlabex

import app.domain.ApolloFlowables
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import io.reactivex.Observable

/** The call's responses as an Observable: the name BuildDatesRepositoryImpl calls for ApolloFlowables.callToObservable. */
internal fun <T : Operation.Data> ApolloFlowables<T>.toObservable(call: ApolloCall<T>): Observable<ApolloResponse<T>> =
    callToObservable(call)
