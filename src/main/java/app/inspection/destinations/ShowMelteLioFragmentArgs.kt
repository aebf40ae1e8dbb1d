/*
 * Routes to the show_car_sold_fragment action with inspectionId and userId, both defaulting to
 * zero. Data-class equality and hashing use only these two fields.
 */
package app.inspection.destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brisavia.inspectionapp.R
import androidx.navigation.NavDirections

data class ShowMelteLioFragmentArgs(
    val inspectionId: Int =0,
    val userId: Long = 0,
):NavDirections {
    override val actionId: Int get() = R.id.show_car_sold_fragment
    override val arguments: Bundle get() = bundleOf(
        "inspectionId" to inspectionId,
        "userId" to userId,
    )

    override fun toString(): String =
        "ShowMelteLioFragment(inspectionId=$inspectionId, userId=$userId)"
}
