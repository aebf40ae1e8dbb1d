package app.inspection.destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brisavia.inspectionapp.R
import androidx.navigation.NavDirections

data class ShowPiTalneTecFragmentArgs(
    val inspectionId: Int,
    val userId: Long,
    val vinNumber: String,
    val vinEditEnable: Boolean,
):NavDirections {
    override val actionId: Int get() = R.id.show_pi_vin_info_fragment
    override val arguments: Bundle get() = bundleOf(
        "inspectionId" to inspectionId,
        "userId" to userId,
        "vinNumber" to vinNumber,
        "isDalteNixFlow" to isDalteNixFlow,
        "vinEditEnable" to vinEditEnable,
    )

    /**
     * isDalteNixFlow is always false and is not a constructor parameter, so equals, hashCode and
     * copy ignore it, yet it is still written to the bundle.
     */
    private val isDalteNixFlow: Boolean
        get()  = false

    override fun toString(): String =
        "ShowPiTalneTecFragment(isDalteNixFlow=$isDalteNixFlow, inspectionId=$inspectionId, userId=$userId, " +
            "vinNumber=$vinNumber, vinEditEnable=$vinEditEnable)"
}
