package app.inspection.destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brisavia.inspectionapp.R
import androidx.navigation.NavDirections

/**
 * With no arguments, inspectionId and userId both default to zero and are sent as such.
 */
data class ShowCounterOfferFragmentArgs(
    val inspectionId: Int =0,
    val userId: Long = 0,
):NavDirections {
    override fun a(): Int = R.id.show_counter_offer_fragment
    override fun getArguments(): Bundle = bundleOf(
        "inspectionId" to inspectionId,
        "userId" to userId,
    )

    override fun toString(): String =
        "ShowCounterOfferFragment(inspectionId=$inspectionId, userId=$userId)"
}
