package app.rx

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.rx2.rxFlowable
import io.reactivex.Flowable

/** The call's responses as a Flowable (Apollo's rx2 support, on its default scheduler), under the name its callers use. */
fun <D : Operation.Data> ApolloCall<D>.toFlowable(): Flowable<ApolloResponse<D>> = rxFlowable()
