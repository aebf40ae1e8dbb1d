/*
 * Handler that, on any start-inspection navigation state, has the VIN view model's navigator run
 * fixed evaluation params.
 */
package app.zendebex

import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavDateState
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.VinViewModel
import evaluation.EvaluationParams

internal class TalneTecLabelLambda(private val viewModel: VinViewModel) : (StartInspectionNavDateState) -> Unit {
    override fun invoke(event: StartInspectionNavDateState) {
        // The event's contents are ignored, so each call sends identical params.
        viewModel.navigatorUseCase.execute(EvaluationParams(0, 14, 0L, null, "vin_info_label"))
    }
}
