package repository

import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.commonui.navigation.args.ManualFlowNavType
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType

/**
 * The PI VIN info page's way into the manual VIN entry of its inspection (OverviewTalneTecDetailsFragment's "enter
 * manually"), on the page's nav controller, as inspection.nav.ManualFlowNavigator opens it.
 */
class InspectionRepository(
    private val navController: NavController?,
    private val userId: Long,
    private val inspectionId: Int,
) {

    /**
     * Opens the manual VIN info screen with the VIN and license plate read, the nav host it returns to ([rootId]) and
     * the branch ([pm], none from the VIN info page); the evaluation type is set on the summary destination first.
     */
    fun navigateToEvreVo(
        vinNumber: String,
        inspectionSourceType: InspectionSourceType,
        pm: Int?,
        rootId: Int,
        licensePlate: String,
    ) {
        val evaluationType = when (inspectionSourceType) {
            InspectionSourceType.PI_APP -> EvaluationType.PI
            InspectionSourceType.WALKIN_INSPECTION -> EvaluationType.FULL_EVA_VOLVO
            else -> EvaluationType.FULL_EVA
        }
        navController?.graph?.findNode(R.id.manual_vin_info_fragment)?.addArgument(
            "EVALUATION_TYPE",
            NavArgument.Builder()
                .setType(NavType.EnumType(EvaluationType::class.java))
                .setDefaultValue(evaluationType)
                .setIsNullable(false)
                .build()
        )
        navController?.navigate(
            R.id.manual_vin_info_fragment,
            Bundle().apply {
                putParcelable(
                    "manualFlowNavBundle",
                    ManualFlowNavType(
                        inspectionId = inspectionId,
                        userId = userId,
                        vinNumber = vinNumber,
                        parentController = rootId,
                        licensePlateNumber = licensePlate,
                        branchId = pm,
                    )
                )
            }
        )
    }
}
