package directions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.brisavia.inspectionapp.R

/** The car summary's way to the 24-hour auction sheet (AuctionFragment, whose AuctionFragmentArgs read these keys). */
data class Show24hAuctionDirection(
    val inspectionId: Int,
    val auctionDuration: Int,
    val userId: Long,
    val isDirectAuction: Boolean,
) : NavDirections {
    override val actionId: Int get() = R.id.show_24h_auction_fragment
    override val arguments: Bundle
        get() = bundleOf(
            "inspectionId" to inspectionId,
            "auctionDuration" to auctionDuration,
            "userId" to userId,
            "isDirectAuction" to isDirectAuction,
        )
}

/**
 * The car summary's way to the auction chooser (AuctionChooserFragment takes the inspection id as a String), under the
 * name the summary gives it; nav_summary's action show_auction_chooser_fragment leads to the chooser.
 */
typealias ShowAuctionOptionsDirection = app.inspection.destinations.ShowAuctionChooserFragmentArgs

/** The car summary's way to the custom auction tracks (TelraNiaFragment), under the name the summary gives it. */
typealias ShowCustomAuctionTracksDirection = app.inspection.destinations.ShowTelraNiaFragmentArgs
