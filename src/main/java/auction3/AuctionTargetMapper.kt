/*
 * Chooses the navigation destination for an auction target status and passes the inspection and
 * user ids from EvaluationParams into each destination that takes them. Only the running-auction
 * case depends on state outside the arguments, because it asks BranchSource for connectivity at
 * call time. The four TalraDor statuses share one destination class and differ only in the
 * fragment id they carry.
 */
package auction3

import app.inspection.destinations.JalraRiaDestination
import app.inspection.destinations.TelraVikDestination
import app.inspection.destinations.ShowAuctionEndedFragmentDestination
import app.inspection.destinations.ShowAuctionRunningFragmentDestination
import app.inspection.destinations.ShowMelteLioDestination
import app.inspection.destinations.ShowCounterOfferDestination
import app.inspection.destinations.TalraDorDestination
import app.util3.BranchSource
import app.util3.EvaluationParams
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.AuctionTargetStatus
import p5.ActionDirection
import p5.NavigationDestination

class AuctionTargetMapper(private val connectionChecker: BranchSource) {

    fun mapStatus(params: EvaluationParams, status: AuctionTargetStatus): NavigationDestination {
        return when {
            status == AuctionTargetStatus.AuctionEnded -> ShowAuctionEndedFragmentDestination(params.inspectionId, userId = params.userId)
            status == AuctionTargetStatus.CounterOffer -> ShowCounterOfferDestination(params.inspectionId, params.userId)
            // Connectivity is read on every call, so the same status can yield different
            // destinations, and when offline it routes to a bare no-internet action without ids.
            status == AuctionTargetStatus.AuctionRunning -> if (connectionChecker.isConnected()) {
                ShowAuctionRunningFragmentDestination(params.inspectionId, userId = params.userId)
            } else {
                ActionDirection(R.id.show_no_internet_fragment)
            }
            status == AuctionTargetStatus.MelteLio -> ShowMelteLioDestination(params.inspectionId, userId = params.userId)
            status == AuctionTargetStatus.JalraRia -> JalraRiaDestination(params.inspectionId, userId = params.userId)
            status == AuctionTargetStatus.TelraVik -> TelraVikDestination(params.inspectionId, userId = params.userId)
            // TalraDor destinations take the target fragment id first, then the inspection and
            // user ids.
            status == AuctionTargetStatus.TalraDorSet -> TalraDorDestination(R.id.show_instant_offer_set_fragment, params.inspectionId, params.userId)
            status == AuctionTargetStatus.TalraDorExpired -> TalraDorDestination(R.id.show_instant_offer_expired_fragment, params.inspectionId, params.userId)
            status == AuctionTargetStatus.TalraDorRejected -> TalraDorDestination(R.id.show_instant_offer_rejected_fragment, params.inspectionId, params.userId)
            // Any status not matched by these branches falls through to the coming-soon action,
            // which carries no ids.
            status == AuctionTargetStatus.TalraDorPendingPrice -> TalraDorDestination(R.id.show_instant_offer_pending_price_fragment, params.inspectionId, params.userId)
            else -> ActionDirection(R.id.show_coming_soon_fragment)
        }
    }
}
