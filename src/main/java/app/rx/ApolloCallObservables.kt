package app.rx

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import io.reactivex.Observable

/** The call's responses as an Observable on the io scheduler (RxUtils.toObservableIo), under the extension name its callers use. */
fun <D : Operation.Data> ApolloCall<D>.toObservableIo(): Observable<ApolloResponse<D>> = RxUtils.toObservableIo(this)
