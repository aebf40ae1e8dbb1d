/*
 * Navigates to show_counter_offer_fragment with an inspection id and a user id. userId is a Long,
 * so bundleOf stores a Long that must be read back with a Long getter.
 */
package app.inspection.destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brisavia.inspectionapp.R
import androidx.navigation.NavDirections

data class ShowCounterOfferFragmentArgs(
    val inspectionId: Int =0,
    val userId: Long = 0,
):NavDirections {
    override val actionId: Int get() = R.id.show_counter_offer_fragment
    override val arguments: Bundle get() = bundleOf(
        "inspectionId" to inspectionId,
        "userId" to userId,
    )

    override fun toString(): String =
        "ShowCounterOfferFragment(inspectionId=$inspectionId, userId=$userId)"
}
