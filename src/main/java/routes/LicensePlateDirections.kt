package routes

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.brisavia.inspectionapp.R

// The car details host's pages that the licence plate page goes on to (its actions in the host's graphs), with the
// page's values as their arguments.

/** The full evaluation's VIN info page for the inspection that the plate's submit made. */
fun FullEvaVinInfoDirections(inspectionId: Int, userId: Long, vin: String, licensePlateEnabled: Boolean, licensePlate: String): NavDirections =
    directions(R.id.show_vin_info_fragment, bundleOf("inspectionId" to inspectionId, "userId" to userId, "vin" to vin,
            "licensePlateEnabled" to licensePlateEnabled, "licensePlate" to licensePlate))

/** The price indicator's VIN page for the branch (ShowPiVinFragment's arguments). */
fun PiVinFlowDirections(branchId: Int, userId: Long, licensePlateEnabled: Boolean): NavDirections =
    directions(R.id.show_pi_vin_fragment, bundleOf("branchId" to branchId, "userId" to userId, "licensePlateEnabled" to licensePlateEnabled))

/** The price indicator's VIN info page for the inspection that the plate's submit made. */
fun PiVinInfoDirections(inspectionId: Int, userId: Long, vin: String, licensePlateEnabled: Boolean): NavDirections =
    directions(R.id.show_pi_vin_info_fragment, bundleOf("inspectionId" to inspectionId, "userId" to userId, "vin" to vin,
            "licensePlateEnabled" to licensePlateEnabled))

/** An action of the host's graph with its arguments. */
internal fun directions(action: Int, args: android.os.Bundle): NavDirections = object : NavDirections {
    override val actionId: Int = action
    override val arguments: android.os.Bundle = args
}
