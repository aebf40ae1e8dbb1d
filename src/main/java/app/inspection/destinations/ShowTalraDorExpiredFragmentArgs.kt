/*
 * Sends inspectionId and userId to show_instant_offer_expired_fragment. An instance built with no
 * arguments still writes both keys as 0 and 0L, so the Bundle does not tell a default apart from a
 * real zero.
 */
package app.inspection.destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brisavia.inspectionapp.R
import androidx.navigation.NavDirections

data class ShowTalraDorExpiredFragmentArgs(
    val inspectionId: Int =0,
    val userId: Long = 0,
):NavDirections {
    override val actionId: Int get() = R.id.show_instant_offer_expired_fragment
    override val arguments: Bundle get() = bundleOf(
        "inspectionId" to inspectionId,
        "userId" to userId,
    )

    override fun toString(): String =
        "ShowTalraDorExpiredFragment(inspectionId=$inspectionId, userId=$userId)"
}
