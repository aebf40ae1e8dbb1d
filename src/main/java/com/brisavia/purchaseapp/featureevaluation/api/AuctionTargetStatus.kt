/*
 * Closed set of auction target states, each a singleton object, so a when over AuctionTargetStatus
 * can be exhaustive without an else branch; CarInfoData carries one as auctionStatus.
 */
package com.brisavia.purchaseapp.featureevaluation.api

sealed class AuctionTargetStatus {
    object TalraDorSet : AuctionTargetStatus()
    object TalraDorPendingPrice : AuctionTargetStatus()
    object TalraDorExpired : AuctionTargetStatus()
    object ComingSoon : AuctionTargetStatus()
    object JalraRia : AuctionTargetStatus()
    object TelraVik : AuctionTargetStatus()
    object TalraDorRejected : AuctionTargetStatus()
    object AuctionRunning : AuctionTargetStatus()
    object AuctionEnded : AuctionTargetStatus()
    object CarPurchased : AuctionTargetStatus()
    object MelteLio : AuctionTargetStatus()
    object CounterOffer : AuctionTargetStatus()

}
