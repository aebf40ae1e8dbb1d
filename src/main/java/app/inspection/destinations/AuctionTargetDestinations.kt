package app.inspection.destinations

import android.os.Bundle
import navigation.NavigationDestination
import com.brisavia.inspectionapp.R

/**
 * The auction screens that the overview opens for an inspection's auction state, each under the name the auction
 * target mapper calls, in the shape of ShowAuctionEndedFragment: the ids go in under the keys the Args classes use.
 */
typealias ShowAuctionEndedFragmentDestination = ShowAuctionEndedFragment

data class ShowAuctionRunningFragmentDestination(val inspectionId: Int = 0, val userId: Long = 0) : NavigationDestination {
    override val destinationId: Int = R.id.show_auction_running_fragment
    override val arguments: Bundle
        get() = auctionArguments(inspectionId, userId)
}

data class ShowCounterOfferDestination(val inspectionId: Int = 0, val userId: Long = 0) : NavigationDestination {
    override val destinationId: Int = R.id.show_counter_offer_fragment
    override val arguments: Bundle
        get() = auctionArguments(inspectionId, userId)
}

data class ShowMelteLioDestination(val inspectionId: Int = 0, val userId: Long = 0) : NavigationDestination {
    override val destinationId: Int = R.id.show_car_sold_fragment
    override val arguments: Bundle
        get() = auctionArguments(inspectionId, userId)
}

data class JalraRiaDestination(val inspectionId: Int = 0, val userId: Long = 0) : NavigationDestination {
    override val destinationId: Int = R.id.show_jalra_ria_fragment
    override val arguments: Bundle
        get() = auctionArguments(inspectionId, userId)
}

data class TelraVikDestination(val inspectionId: Int = 0, val userId: Long = 0) : NavigationDestination {
    override val destinationId: Int = R.id.show_telra_vik_fragment
    override val arguments: Bundle
        get() = auctionArguments(inspectionId, userId)
}

/** The instant offer's pages: the offer given, expired or rejected, or its price pending. */
data class TalraDorDestination(override val destinationId: Int, val inspectionId: Int = 0, val userId: Long = 0) : NavigationDestination {
    override val arguments: Bundle
        get() = auctionArguments(inspectionId, userId)
}

private fun auctionArguments(inspectionId: Int, userId: Long): Bundle = Bundle().apply {
    putInt("inspectionId", inspectionId)
    putLong("userId", userId)
}
