/*
 * Converts a stored CarEntity into a TelraVikDataState. It pulls auction fields from the nested
 * car state and delegates date formatting and re-run logic to the injected helpers. The results
 * are wrapped in a single BidData.
 */
package app.solrira.telravik

import app.auction4.DateFormatter2
import app.car.model.CarEntity
import app.domain.ListMapper
import app.jalraria.domain.ReRunResolver
import auction.state.BidData
import auction.state.TelraVikDataState
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType

class TelraVikDataMapper constructor(
    private val auctionDateParser: DateFormatter2,
    private val reRunResolver: ReRunResolver
) : ListMapper<CarEntity, TelraVikDataState>() {

    override fun map(data: CarEntity): TelraVikDataState {
        // The safe calls mean that a missing carItem, carState or properties passes null to the
        // formatter and the resolver instead of throwing.
        val auctionEndTime = auctionDateParser.formatDate(data.carItem?.carState?.properties?.auctionEndTime)

        val expectedPrice = data.carItem?.carState?.properties?.expectedPrice
        val currentBid = data.carItem?.carState?.properties?.currentBid
        val reRunLeft = reRunResolver.remainingReRuns(data.carItem?.carState?.properties)
        val actions = reRunResolver.filterReRunActions(data.carItem?.carState?.actions)
        // Matches on the exact enum constant name; a null or unrecognised type string leaves
        // auctionType null.
        val auctionType =
            EvaAuctionType.entries.find { it.name == data.carItem?.carState?.auctionType }
        return TelraVikDataState(BidData(auctionEndTime, expectedPrice, currentBid, reRunLeft, actions, auctionType))
    }
}
