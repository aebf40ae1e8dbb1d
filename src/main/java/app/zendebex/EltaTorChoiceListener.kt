/*
 * Reacts to the choice made in the EltaTor dialog on the new inspection VIN screen. CREATE_NEW
 * validates the VIN and then submits it through SubmitVinClickHandler. VIEW_EXISTING launches a
 * coroutine in the view model's scope that sends the existing inspection's date state. Any other
 * choice does nothing.
 */
package app.zendebex

import androidx.lifecycle.viewModelScope
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.StartNewInspectionVinFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.SubmitVinClickHandler
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment
import inspection.results.CheckEltaTorResult
import kotlinx.coroutines.launch

class EltaTorChoiceListener(private val fragment: StartNewInspectionVinFragment, private val checkResult: CheckEltaTorResult) : EltaTorFragment.Listener {
    override fun onResult(choice: EltaTorFragment.Choice) {
        when (choice) {
            EltaTorFragment.Choice.CREATE_NEW -> {
                val diScope = StartNewInspectionVinFragment.diModule
                fragment.validateVinThen(SubmitVinClickHandler(fragment))
            }
            EltaTorFragment.Choice.VIEW_EXISTING -> {
                // When the check result has no data there is no inspection id to open, so nothing
                // happens.
                checkResult.data?.let { data ->
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch(block = NavigateToDateStateContinuation(viewModel, data.inspectionId))
                }
            }
            else -> {}
        }
    }
}
