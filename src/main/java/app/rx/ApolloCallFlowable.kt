package app.rx

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import io.reactivex.Flowable
import kotlinx.coroutines.rx2.asFlowable

/** The call's responses as a Flowable, on the subscriber's thread (toFlowableIo runs them on the IO scheduler). */
fun <D : Operation.Data> ApolloCall<D>.toFlowable(): Flowable<ApolloResponse<D>> = toFlow().asFlowable()
