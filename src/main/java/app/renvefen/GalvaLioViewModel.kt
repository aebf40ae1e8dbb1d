/*
 * Holds the transport screen's state and wires up its actions. Every dispatched action flows
 * through one stream that two collectors read: the handler that changes state and calls use cases,
 * and the logger that records analytics.
 */
package app.renvefen

import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import app.evaluation2.EvaluationActionsUseCase
import app.evaluation2.RetryEvaluationUseCase
import app.evaluation2.RetryOfferSubmitUseCase
import app.evaluation2.SubmissionSyncUseCase
import app.evaluation2.TransportInfoUseCase
import app.overview.OverviewEventHolder
import app.report.price.PriceFormatHelper
import app.util3.EvaluationParams
import inspection.items.ExpiryTimer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GalvaLioViewModel(
    val evaluationParams: EvaluationParams,
    val overviewNavigator: OverviewEventHolder,
    val actionsUseCase: EvaluationActionsUseCase,
    val priceUseCase: TransportInfoUseCase,
    val requestTransportUseCase: RetryEvaluationUseCase,
    val convertPiUseCase: RetryOfferSubmitUseCase,
    val updateInspectionUseCase: SubmissionSyncUseCase,
    val priceDataMapper: PriceFormatHelper,
    val analytics: GalvaLioAnalytics
) : StateViewModel<TransportState, GalvaLioAction, Any>(
    TransportState()
) {
    val expiryTimer: ExpiryTimer = ExpiryTimer()

    init {
        // The handler and the logger are separate collectors launched in viewModelScope, so both
        // are cancelled when the view model is cleared.
        actions.onEach(OverviewActionHandler(this)).launchIn(viewModelScope)
        observePrices()
        observeStatus()
        actions.onEach(OverviewAnalyticsLogger(this)).launchIn(viewModelScope)
    }
}
