package destinations

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.brisavia.inspectionapp.R

/**
 * The car details' VIN page's move on to the VIN info page once a VIN is submitted (VinFragment.navigateToResult):
 * the submit's result code, the user, the VIN and licence plate shown there, and whether its navigation is off.
 */
data class BranchDaoImpl(
    val statusCode: Int,
    val orderOfferId: Long,
    val vinNumber: String,
    val disableNavigation: Boolean,
    val licensePlateNumber: String
) : NavDirections {
    override val actionId: Int get() = R.id.show_vin_info_fragment

    override val arguments: Bundle get() = bundleOf(
        "statusCode" to statusCode,
        "orderOfferId" to orderOfferId,
        "vinNumber" to vinNumber,
        "disableNavigation" to disableNavigation,
        "licensePlateNumber" to licensePlateNumber
    )
}
