/*
 * On each subscribe, queries GraphQL synchronously for one auction's price state. A RUNNING status
 * is signalled as RunningStatusException so the retry can resubscribe, and any other result is
 * emitted once and then completed.
 */
package app.auction.data

import app.nordeto.GetNordeToQuery
import app.model.nordeto.NordeToStatus
import app.rx.toObservableIo
import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import pricing.GetNordeToDataState
import pricing.PriceStatus

class StatusSubscriber(private val repo: AuctionStatusRepositoryImpl, private val auctionId: Int) : ObservableOnSubscribe<GetNordeToDataState> {

    override fun subscribe(emitter: ObservableEmitter<GetNordeToDataState>) {
        // A failed query becomes null, which leads to an empty state rather than an error.
        val nordeToResponse = try {
            repo.apolloClient.query(GetNordeToQuery(auctionId)).toObservableIo().blockingFirst()
        } catch (e: Exception) {
            null
        }
        val status = nordeToResponse?.data?.getNordeTo?.nordeToFragment?.status
        if (status == NordeToStatus.RUNNING) {
            emitter.onError(RunningStatusException())
            return
        }
        emitter.onNext(toDataState(nordeToResponse))
        emitter.onComplete()
    }

    private fun toDataState(response: ApolloResponse<GetNordeToQuery.Data>?): GetNordeToDataState {
        // A null response, or one with errors, gives an empty state.
        if (response?.hasErrors() != false) return GetNordeToDataState()
        val nordeTo = response.data?.getNordeTo?.nordeToFragment ?: return GetNordeToDataState()
        // Zero counts as no price. Other values are divided by 100 as integers, so 12345 becomes
        // 123.
        val price = nordeTo.priceInMinorUnits?.takeUnless { it == 0 }?.div(100)
        // Takes the PriceStatus whose name equals the raw value, or null when none matches.
        val status = if (nordeTo.status != NordeToStatus.UNKNOWN__) {
            PriceStatus.values().find { it.name == nordeTo.status.rawValue }
        } else null
        return GetNordeToDataState(priceInMinorUnits = price, status = status)
    }

}
