/*
 * Adapts a Kotlin function over submit-to-auction mutation responses to an RxJava Consumer, so the
 * function can be passed wherever RxJava expects a consumer.
 */
package app.inspection7

import app.inspection2.EvaSubmitToAuctionMutation
import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.functions.Consumer

internal class Function1Consumer(private val function: Function1<ApolloResponse<EvaSubmitToAuctionMutation.Data>, Unit>) : Consumer<ApolloResponse<EvaSubmitToAuctionMutation.Data>> {
    override fun accept(t: ApolloResponse<EvaSubmitToAuctionMutation.Data>) {
        function(t)
    }
}
