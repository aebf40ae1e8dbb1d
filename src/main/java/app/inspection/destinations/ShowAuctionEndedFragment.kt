/*
 * Targets the auction-ended screen, putting the inspection id and user id into a new argument
 * Bundle each time the arguments are read.
 */
package app.inspection.destinations

import android.os.Bundle
import navigation.NavigationDestination
import com.brisavia.inspectionapp.R

data class ShowAuctionEndedFragment(
    val inspectionId: Int = 0,
    val userId: Long = 0,
) : NavigationDestination {
    override val destinationId: Int = R.id.show_auction_ended_fragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("inspectionId", inspectionId)
            putLong("userId", userId)
        }
}
