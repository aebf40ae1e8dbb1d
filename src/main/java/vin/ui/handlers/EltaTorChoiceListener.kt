/*
 * Routes the user's choice from the EltaTor dialog back into the VIN screen. Creating a new
 * inspection revalidates the VIN and passes VinCreateInspectionLambda as the step that submits it.
 * Viewing an existing inspection starts it by the inspection id in the check result.
 */
package vin.ui.handlers

import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment
import com.brisavia.purchaseapp.featurestartnewinspection.ui.vin.VinFragment
import inspection.results.CheckEltaTorResult

class EltaTorChoiceListener(
    private val fragment: VinFragment,
    private val result: CheckEltaTorResult,
) : EltaTorFragment.Listener {

    override fun onResult(choice: EltaTorFragment.Result2) {
        when (choice) {
            EltaTorFragment.Result2.CREATE_NEW -> {
                // VinCreateInspectionLambda is handed to validateVin rather than run here.
                fragment.validateVin(VinCreateInspectionLambda(fragment))
            }

            EltaTorFragment.Result2.VIEW_EXISTING -> {
                // Without car data in the check result there is no inspection id to open, so this
                // choice does nothing.
                val carInfo = result.data ?: return
                fragment.viewModel.startInspectionUseCase.execute(
                    StartInspectionNavDateState(carInfo.inspectionId, 101)
                )
            }

            else -> Unit
        }
    }
}
