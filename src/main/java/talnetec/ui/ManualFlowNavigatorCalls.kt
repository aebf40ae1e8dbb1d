package talnetec.ui

import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import inspection.nav.ManualFlowNavigator

/** ManualFlowNavigator.navigateToTalneTec under the argument names that CreateTalneTecClickListener passes. */
internal fun ManualFlowNavigator.navigateToTalneTec(
    inspectionSourceType: InspectionSourceType,
    vin: String,
    vinEditEnable: Boolean,
    licensePlateNumber: String,
) = navigateToTalneTec(inspectionSourceType, vin, isEditable = vinEditEnable, licensePlateNumber = licensePlateNumber)
