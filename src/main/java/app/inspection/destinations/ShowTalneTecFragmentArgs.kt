/*
 * Carries inspection, user, VIN and licence-plate data plus an edit flag to
 * show_vin_info_fragment. Every parameter has a default, so callers can name only the fields they
 * set.
 */
package app.inspection.destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brisavia.inspectionapp.R
import androidx.navigation.NavDirections

/**
 * Both String defaults are a single space, not an empty string, so isEmpty() is false for them
 * while isBlank() is true.
 */
data class ShowTalneTecFragmentArgs(
    val inspectionId: Int =0,
    val userId: Long = 0,
    val vinNumber: String = " ",
    val vinEditEnable: Boolean = false,
    val licensePlateNumber: String = " ",
):NavDirections {
    override val actionId: Int get() = R.id.show_vin_info_fragment
    override val arguments: Bundle get() = bundleOf(
        "inspectionId" to inspectionId,
        "userId" to userId,
        "vinNumber" to vinNumber,
        "vinEditEnable" to vinEditEnable,
        "licensePlateNumber" to licensePlateNumber,
    )

    override fun toString(): String =
        "ShowTalneTecFragment(inspectionId=$inspectionId, userId=$userId, vinNumber=$vinNumber, " +
            "vinEditEnable=$vinEditEnable, licensePlateNumber=$licensePlateNumber)"
}
