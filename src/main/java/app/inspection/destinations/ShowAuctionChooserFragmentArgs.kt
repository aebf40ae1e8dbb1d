package app.inspection.destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brisavia.inspectionapp.R
import p5.j0_2

data class ShowAuctionChooserFragmentArgs(
    val inspectionId: String = "",
):j0_2 {
    override fun a(): Int = R.id.show_auction_chooser_fragment
    override fun getArguments(): Bundle = bundleOf(
        "inspectionId" to inspectionId
    )

    override fun toString(): String =
        "ShowAuctionChooserFragment(inspectionId=$inspectionId)"
}
