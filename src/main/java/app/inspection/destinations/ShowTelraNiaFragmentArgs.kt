/*
 * Passes one required Int inspectionId to its action. The id has no default, so every caller must
 * supply it, and each read of arguments builds a Bundle holding that single key.
 */
package app.inspection.destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brisavia.inspectionapp.R
import androidx.navigation.NavDirections

data class ShowTelraNiaFragmentArgs(
    val inspectionId: Int,
):NavDirections {
    override val arguments: Bundle get() = bundleOf(
        "inspectionId" to inspectionId,
    )
    override val actionId: Int get() = R.id.show_volvo_auction_fragment

    override fun toString(): String =
        "ShowTelraNiaFragment(inspectionId=$inspectionId)"
}
