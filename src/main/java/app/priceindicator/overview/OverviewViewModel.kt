/*
 * Holds the overview screen state and its dependencies. When it is created, it subscribes the
 * action handler and the analytics tracker to the action stream, so the handler changes state
 * while the tracker only records analytics. It also starts the item and price-label collection
 * jobs through `launchScope`.
 */
package app.priceindicator.overview

import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import app.util3.EvaluationParams
import app.evaluation2.EvaluationActionsUseCase
import app.evaluation2.RetryOfferSubmitUseCase
import app.evaluation2.ResubmitOfferUseCase
import app.evaluation2.TransportInfoUseCase
import app.overview.OverviewEventHolder
import app.report.price.PriceFormatHelper
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class OverviewViewModel(
  val evaluationParams: EvaluationParams,
  val overviewNavigator: OverviewEventHolder,
  val actionsUseCase: EvaluationActionsUseCase,
  val priceUseCase: TransportInfoUseCase,
  val editPiUseCase: ResubmitOfferUseCase,
  val convertPiUseCase: RetryOfferSubmitUseCase,
  val priceDataMapper: PriceFormatHelper,
  val analytics: PriceAnalyticsHolder
) : StateViewModel<ReportState, OverviewAction, Any>(
  initialState = ReportState()
) {
  init {
    actions
      .onEach(OverviewActionHandler(viewModel = this)::invoke)
      .launchIn(viewModelScope)

    launchScope { collectItemsFlow() }
    launchScope { collectPriceLabels() }
    actions
      .onEach(AnalyticsActionTracker(viewModel = this)::invoke)
      .launchIn(viewModelScope)
  }
}
