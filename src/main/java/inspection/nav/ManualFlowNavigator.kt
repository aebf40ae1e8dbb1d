package inspection.nav

import android.os.Bundle
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import com.brisavia.purchaseapp.commonui.navigation.args.ManualFlowNavType
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import p5.j_2
import p5.o_2
import p5.p0_2
import p5.s0_2

class ManualFlowNavigator(
    val navController: o_2?,
    val inspectionId: Long,
    val defaultStep: Int
) {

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
        // Only PI_APP and WALKIN_INSPECTION get dedicated types; every other source falls back to
        // FULL_EVA.
        val evaluationType = when (inspectionSourceType) {
            InspectionSourceType.PI_APP -> EvaluationType.PI
            InspectionSourceType.WALKIN_INSPECTION -> EvaluationType.FULL_EVA_VOLVO
            else -> EvaluationType.FULL_EVA
        }
        // The evaluation type argument is set before navigating so the destination sees it; a null
        // controller skips both steps.
        navController?.i()?.a(
            "EVALUATION_TYPE",
            j_2.a_2().apply {
                a = s0_2.l_2(EvaluationType::class.java)
                c = evaluationType
                d = true
                b = false
            }.a()
        )
        navController?.l(
            R.id.manual_vin_info_fragment,
            Bundle().apply {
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
            destinationId?.let { p0_2(false, false, it, false, false, -1, -1, -1, -1) }
        )
    }

    /**
     * Goes to the same manual VIN screen but passes vin_info_fragment as the destinationId,
     * leaving step, stepId, isManual and flowId at their defaults.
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
