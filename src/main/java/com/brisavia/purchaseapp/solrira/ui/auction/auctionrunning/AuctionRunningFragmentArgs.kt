package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy

/**
 * The running-auction screen's arguments, as the auction host's directions send them (ShowAuctionRunningFragmentArgs:
 * inspectionId and userId).
 */
class AuctionRunningFragmentArgs(val inspectionId: Int, val userId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuctionRunningFragmentArgs {
            require(bundle.containsKey("inspectionId")) { "Required argument \"inspectionId\" is missing" }
            require(bundle.containsKey("userId")) { "Required argument \"userId\" is missing" }
            return AuctionRunningFragmentArgs(bundle.getInt("inspectionId"), bundle.getLong("userId"))
        }
    }
}

/** The fragment's navigation arguments, read from its arguments bundle on first use. */
internal fun AuctionRunningFragment.navArgs(): NavArgsLazy<AuctionRunningFragmentArgs> =
    NavArgsLazy(AuctionRunningFragmentArgs::class) { requireArguments() }
