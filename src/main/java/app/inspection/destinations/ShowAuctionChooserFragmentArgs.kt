/*
 * Carries only an inspection id to show_auction_chooser_fragment. The id travels as a String, so a
 * receiver calling getInt on that key gets the default value instead of the id.
 */
package app.inspection.destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brisavia.inspectionapp.R
import androidx.navigation.NavDirections

data class ShowAuctionChooserFragmentArgs(
    val inspectionId: String = "",
):NavDirections {
    override val actionId: Int get() = R.id.show_auction_chooser_fragment
    override val arguments: Bundle get() = bundleOf(
        "inspectionId" to inspectionId
    )

    override fun toString(): String =
        "ShowAuctionChooserFragment(inspectionId=$inspectionId)"
}
