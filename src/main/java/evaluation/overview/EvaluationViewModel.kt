/*
 * View model for the evaluation screen. It starts from an empty State and receives ActionHolder
 * actions from the UI. Its init block wires two independent collectors on the action flow and
 * launches two startup jobs.
 */
package evaluation.overview

import androidx.lifecycle.viewModelScope
import app.evaluation2.EvaluationActionsUseCase
import app.evaluation2.ResubmitOfferUseCase
import app.evaluation2.RetryOfferSubmitUseCase
import app.evaluation2.TransportInfoUseCase
import app.overview.OverviewEventHolder
import app.report.price.PriceFormatHelper
import app.base.StateViewModel
import app.util3.EvaluationParams
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class EvaluationViewModel(
	val evaluationParams: EvaluationParams,
	val overviewNavigator: OverviewEventHolder,
	val actionsUseCase: EvaluationActionsUseCase,
	val priceUseCase: TransportInfoUseCase,
	val editPiUseCase: ResubmitOfferUseCase,
	val convertPiUseCase: RetryOfferSubmitUseCase,
	val priceDataMapper: PriceFormatHelper,
	val analytics: EditPiAnalyticsTracker
) : StateViewModel<
		State,
		ActionHolder,
		Any
		>(State()) {
	init {
		// Both collectors see every action. The handler and the edit-price tracker run side by
		// side in viewModelScope and stop when that scope is cancelled.
		actions.onEach(OverviewActionHandler(this)::handleAction).launchIn(viewModelScope)
		launchScope { CollectGalvaLioFlow(this@EvaluationViewModel).collectGalvaLio() }
		launchScope { LoadStateJob(this@EvaluationViewModel).run() }
		actions.onEach(EditPriceActionTracker(this)::trackEditPriceAction).launchIn(viewModelScope)
	}
}
