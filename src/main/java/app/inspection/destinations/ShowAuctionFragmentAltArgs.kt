/*
 * Holds the same four fields and targets the same show_auction_fragment action as ScheduledTask,
 * so either class can drive that navigation. Its arguments getter builds a new Bundle on every
 * read.
 */
package app.inspection.destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brisavia.inspectionapp.R
import androidx.navigation.NavDirections

data class ShowAuctionFragmentAltArgs(
    val inspectionId: Int,
    val auctionDuration: Int,
    val userId: Long,
    val isDirectAuction: Boolean,
):NavDirections {
    override val arguments: Bundle get() = bundleOf(
        "inspectionId" to inspectionId,
        "userId" to userId,
        "auctionDuration" to auctionDuration,
        "isDirectAuction" to isDirectAuction
    )
    override val actionId: Int get() = R.id.show_auction_fragment

    override fun toString(): String =
        "ShowAuctionFragment(inspectionId=$inspectionId, userId=$userId, auctionDuration=$auctionDuration, " +
            "isDirectAuction=$isDirectAuction)"

    // userId is hashed before auctionDuration, unlike the constructor order
    override fun hashCode(): Int {
        // Example: inspectionId 0, userId 0L, auctionDuration 60 and not direct give 0, then 0,
        // then 60, then 1860. Int overflow in the multiplications wraps around silently.
        var result = inspectionId
        result = 31 * result + userId.hashCode()
        result = 31 * result + auctionDuration
        result = 31 * result + if (isDirectAuction) 1 else 0
        return result
    }
}
