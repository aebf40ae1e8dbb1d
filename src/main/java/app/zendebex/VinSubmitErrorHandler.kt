/*
 * Error callback for a new inspection's VIN submission: it picks a screen state from the thrown
 * error and hands it to the view model's live state through l.
 */
package app.zendebex

import app.inspection13.InspectionParams
import inspection.getInspectionId
import com.brisavia.purchaseapp.featureevaluation.api.SubmitVinException
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.StartNewInspectionVinViewModel
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.VinState
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.l

internal class VinSubmitErrorHandler(
    private val viewModel: StartNewInspectionVinViewModel,
    private val inspection: InspectionParams,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // A SubmitVinException shows the VIN message for this inspection's id; every other error
        // becomes the generic ErrorState.
        viewModel.liveState.l(
            if (error is SubmitVinException)
                VinState.ShowVinMessageState(inspection.getInspectionId())
            else VinState.ErrorState
        )
    }
}
