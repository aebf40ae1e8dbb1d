package app.rx

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.rx2.Rx2Apollo
import io.reactivex.Single

/** The call as a Single, for a worker's thread to wait on. */
fun <D : Operation.Data> ApolloCall<D>.inWorker(): Single<ApolloResponse<D>> = Rx2Apollo.single(this)
