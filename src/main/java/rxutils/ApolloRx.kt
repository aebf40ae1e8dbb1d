package rxutils

import app.rx.RxUtils
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation
import io.reactivex.Single

/** The call's data as a Single (on the io scheduler); a response with errors fails it. */
fun <D : Operation.Data> ApolloCall<D>.rxSingle(): Single<D> =
    RxUtils.toObservableIo(this).firstOrError().map { it.dataAssertNoErrors }
