package com.brisavia.purchaseapp.solrira.ui.telrania

import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.featureevaluation.api.AuctionTargetStatus
import p5.ActionDirection
import p5.NavigationDestination

/**
 * The custom auction's pages (nav_auction), which the overview opens in place of the other auctions' screens: a
 * custom auction tracks car while its auction runs, after it ended and once sold, and a purchased car. The pages
 * read the evaluation session's inspection.
 */
fun telraNiaDestination(status: Any?, auctionType: Any?): NavigationDestination? = when {
    status == AuctionTargetStatus.CarPurchased -> ActionDirection(R.id.show_volvo_car_purchased_fragment)
    auctionType != EvaAuctionType.CUSTOM_AUCTION_TRACKS -> null
    status == AuctionTargetStatus.AuctionRunning -> ActionDirection(R.id.show_volvo_auction_running_fragment)
    status == AuctionTargetStatus.AuctionEnded -> ActionDirection(R.id.show_volvo_auction_ended_fragment)
    status == AuctionTargetStatus.MelteLio -> ActionDirection(R.id.show_volvo_car_sold_fragment)
    else -> null
}
