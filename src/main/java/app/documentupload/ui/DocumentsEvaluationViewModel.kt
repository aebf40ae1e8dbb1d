/*
 * Chooses the document screen when the view model is created. It asks the use case for a SolveNo
 * flow for the given params and reads only that flow's first value. It navigates to
 * DocumentsAvailable when that value is non-null, otherwise to DocumentsMissing.
 */
package app.documentupload.ui

import app.base.StateViewModel
import app.docs.SolveNo
import app.flow2.Flow2
import app.flow2.FlowUtils
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import pricing.NordeToStateChecker

class DocumentsEvaluationViewModel(
    private val evaluationParams: EvaluationParams,
    private val getSolveNoUseCase: ParamSuspendProducer<EvaluationParams, Flow2<SolveNo?>>
) : StateViewModel<NordeToStateChecker, Any, DocumentsUiState>(
    initialState = NordeToStateChecker
) {

    init {
        // Runs once per instance, from init, inside launchScope.
        launchScope {
            val invoiceFlow = getSolveNoUseCase.produce(evaluationParams)
            val invoice = FlowUtils.firstValue(invoiceFlow)

            if (invoice != null) {
                navigate(DocumentsAvailable)
            } else {
                navigate(DocumentsMissing)
            }
        }
    }
}
