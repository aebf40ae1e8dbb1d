package summary2

import app.inspection2.MsiGetCheckoutQuery
import app.rx.RxUtils
import com.apollographql.apollo3.ApolloClient
import io.reactivex.Observable

/**
 * The summary's way to the gateway: the checkout types that the gateway offers for an inspection (MsiGetCheckout), on
 * the io scheduler; a response with errors fails the stream.
 */
class ApolloClientHolder(private val apolloClient: ApolloClient) {

    fun getCheckoutTypes(inspectionId: Int): Observable<List<MsiGetCheckoutQuery.MsiGetCheckoutType?>> =
        RxUtils.toObservableIo(apolloClient.query(MsiGetCheckoutQuery(inspectionId)))
            .map { it.dataAssertNoErrors.msiGetCheckoutTypes }
}
