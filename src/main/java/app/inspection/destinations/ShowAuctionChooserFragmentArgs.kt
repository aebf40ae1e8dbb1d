package app.inspection.destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brisavia.inspectionapp.R
import androidx.navigation.NavDirections

data class ShowAuctionChooserFragmentArgs(
    val inspectionId: String = "",
):NavDirections {
    override fun a(): Int = R.id.show_auction_chooser_fragment
    override fun getArguments(): Bundle = bundleOf(
        "inspectionId" to inspectionId
    )

    override fun toString(): String =
        "ShowAuctionChooserFragment(inspectionId=$inspectionId)"
}
