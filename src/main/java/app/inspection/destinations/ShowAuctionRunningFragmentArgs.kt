/*
 * Sends an inspection id and a user id to show_auction_running_fragment. Both default to zero, so
 * an instance built with no arguments still yields a Bundle with both keys, holding 0 and 0L.
 */
package app.inspection.destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brisavia.inspectionapp.R
import androidx.navigation.NavDirections

data class ShowAuctionRunningFragmentArgs(
    val inspectionId: Int = 0,
    val userId: Long = 0L,
):NavDirections {
    override val actionId: Int get() = R.id.show_auction_running_fragment
    override val arguments: Bundle get() = bundleOf(
        "inspectionId" to inspectionId,
        "userId" to userId,
    )

    override fun toString(): String =
        "ShowAuctionRunningFragment(inspectionId=$inspectionId, userId=$userId)"
}
