package app.rx

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.rx2.Rx2Apollo
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/** The call as a Single that runs on the io scheduler. */
fun <D : Operation.Data> ApolloCall<D>.rxIo(): Single<ApolloResponse<D>> = Rx2Apollo.single(this).subscribeOn(Schedulers.io())
