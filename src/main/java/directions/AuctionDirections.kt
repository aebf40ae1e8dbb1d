package directions

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.brisavia.inspectionapp.R

/** nav_auction's way to the 24-hour auction's sheet (show_24h_auction_fragment), with the arguments it reads. */
object AuctionDirections {
    fun toAuction24Hours(inspectionId: Int, userId: Long, auctionDuration: Int): NavDirections = object : NavDirections {
        override val actionId = R.id.show_24h_auction_fragment
        override val arguments = bundleOf("inspectionId" to inspectionId, "userId" to userId, "auctionDuration" to auctionDuration)
    }
}
