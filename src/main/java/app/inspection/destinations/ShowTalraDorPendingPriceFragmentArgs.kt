/*
 * Navigates to show_instant_offer_pending_price_fragment carrying inspectionId and userId.
 * Data-class equals and hashCode use these two fields, so two instances with the same ids compare
 * equal and hash alike.
 */
package app.inspection.destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brisavia.inspectionapp.R
import androidx.navigation.NavDirections

data class ShowTalraDorPendingPriceFragmentArgs(
    val inspectionId: Int =0,
    val userId: Long = 0,
):NavDirections {
    override val actionId: Int get() = R.id.show_instant_offer_pending_price_fragment
    override val arguments: Bundle get() = bundleOf(
        "inspectionId" to inspectionId,
        "userId" to userId,
    )

    override fun toString(): String =
        "ShowTalraDorPendingPriceFragment(inspectionId=$inspectionId, userId=$userId)"
}
