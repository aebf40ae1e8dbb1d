/*
 * Navigates into the manual VIN info screen for one inspection. navigateToEvreVo maps the
 * inspection source type to an EvaluationType and installs it as the non-nullable default
 * EVALUATION_TYPE argument on that graph node. It then navigates there with a ManualFlowNavType
 * parcel and the VIN edit flag. navigateToTalneTec reuses it and pops back to the VIN info
 * fragment. With a null navController, neither call does anything.
 */
package inspection.nav

import android.os.Bundle
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.commonui.navigation.args.ManualFlowNavType
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavType

class ManualFlowNavigator(
    val navController: NavController?,
    val inspectionId: Long,
    val defaultStep: Int
) {

    /**
     * stepId, when given, overrides the navigator's defaultStep. destinationId, when given, pops
     * the back stack up to that destination but keeps it.
     */
    fun navigateToEvreVo(
        vinNumber: String,
        inspectionSourceType: InspectionSourceType,
        referenceNumber: String? = null,
        step: Int = 0,
        destinationId: Int? = null,
        stepId: Int? = null,
        isManual: Boolean = false,
        vinEditEnabled: Boolean = false,
        licensePlateNumber: String = " ",
        flowId: Int? = null
    ) {
        // Only PI_APP and WALKIN_INSPECTION get their own type. Every other source falls back to
        // FULL_EVA.
        val evaluationType = when (inspectionSourceType) {
            InspectionSourceType.PI_APP -> EvaluationType.PI
            InspectionSourceType.WALKIN_INSPECTION -> EvaluationType.FULL_EVA_VOLVO
            else -> EvaluationType.FULL_EVA
        }
        // The default is written onto the graph node on every call, replacing the one from any
        // earlier call. If the node is not found, navigation below still runs without it.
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
                // The arguments are passed by position, so their order must follow
                // ManualFlowNavType's constructor.
                putParcelable(
                    "manualFlowNavBundle",
                    ManualFlowNavType(
                        stepId ?: defaultStep,
                        inspectionId,
                        vinNumber,
                        isManual,
                        step,
                        referenceNumber,
                        licensePlateNumber,
                        flowId
                    )
                )
                putBoolean("vinEditEnable", vinEditEnabled)
            },
            destinationId?.let { NavOptions.Builder().setPopUpTo(it, false).build() }
        )
    }

    /**
     * Always navigates with isManual false, step 0 and the navigator's defaultStep. It pops back
     * to R.id.vin_info_fragment without removing that fragment.
     */
    fun navigateToTalneTec(
        inspectionSourceType: InspectionSourceType,
        vinNumber: String,
        referenceNumber: String? = null,
        isEditable: Boolean = false,
        licensePlateNumber: String = " "
    ) {
        navigateToEvreVo(
            vinNumber = vinNumber,
            referenceNumber = referenceNumber,
            inspectionSourceType = inspectionSourceType,
            destinationId = R.id.vin_info_fragment,
            vinEditEnabled = isEditable,
            licensePlateNumber = licensePlateNumber
        )
    }
}
