/*
 * Passes inspectionId and userId to show_not_performed_fragment. arguments is a computed getter,
 * so each access returns a new Bundle, and copy(userId = 5) gives one holding 5L.
 */
package app.inspection.destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brisavia.inspectionapp.R
import androidx.navigation.NavDirections

data class ShowNotPerformedFragmentArgs(
    val inspectionId: Int =0,
    val userId: Long = 0,
):NavDirections {
    override val actionId: Int get() = R.id.show_not_performed_fragment
    override val arguments: Bundle get() = bundleOf(
        "inspectionId" to inspectionId,
        "userId" to userId,
    )

    override fun toString(): String =
        "ShowNotPerformedFragment(inspectionId=$inspectionId, userId=$userId)"
}
