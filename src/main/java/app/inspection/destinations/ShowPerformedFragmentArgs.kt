/*
 * Supplies show_performed_fragment with inspectionId and userId. The literal 0 in the userId
 * default is typed as Long, so even a default instance puts a Long into the Bundle.
 */
package app.inspection.destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brisavia.inspectionapp.R
import androidx.navigation.NavDirections

data class ShowPerformedFragmentArgs(
    val inspectionId: Int =0,
    val userId: Long = 0
):NavDirections {
    override val actionId: Int get() = R.id.show_performed_fragment

    override val arguments: Bundle get() = bundleOf(
        "inspectionId" to inspectionId,
        "userId" to userId
    )

    override fun toString(): String =
        "ShowPerformedFragment(inspectionId=$inspectionId, userId=$userId)"
}
