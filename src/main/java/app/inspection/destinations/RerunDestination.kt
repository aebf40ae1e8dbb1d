package app.inspection.destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction

/**
 * The re-run confirmation that the auction screens open for an auction type: the re-runs left, the price the
 * auction ran at, the re-run action and the analytics key its cancel is tracked under.
 */
data class RerunDestination(
    val inspectionId: Int,
    val userId: Long,
    val reRunLeft: Int,
    val reRunPrice: Int,
    val auctionType: EvaAuctionType,
    val action: ReRunCarAction,
    val confirmCancelAnalyticsKey: String,
) : NavDirections {
    override val actionId: Int get() = R.id.show_rerun_dialog
    override val arguments: Bundle get() = bundleOf(
        "inspectionId" to inspectionId,
        "userId" to userId,
        "reRunsLeft" to reRunLeft,
        "oldPrice" to reRunPrice,
        "auctionType" to auctionType,
        "action" to action,
        "confirmCancelAnalyticsKey" to confirmCancelAnalyticsKey,
    )
}
