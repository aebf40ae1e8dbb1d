package vinflow

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.brisavia.inspectionapp.R

/** The full evaluation's VIN page (the car details host's show_vin_fragment), which the licence plate page's "use VIN instead" opens. */
fun fullEvaVinFlowDirections(
    branchId: Int,
    userId: Long,
    licensePlateNumber: String,
    pendingInspectionCount: Int,
    licensePlateEnabled: Boolean,
): NavDirections = routes.directions(R.id.show_vin_fragment, bundleOf("branchId" to branchId, "userId" to userId, "licensePlateNumber" to licensePlateNumber,
        "pendingInspectionCount" to pendingInspectionCount, "licensePlateEnabled" to licensePlateEnabled))
