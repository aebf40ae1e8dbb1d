/*
 * Holds the pending-price screen state, starting at BooleanChoice.NoOption, and from construction
 * collects its actions through a PendingPriceEventCollector; its dependencies are public so
 * extension functions such as refreshPrice can reach them.
 */
package app.talrador

import app.base.StateViewModel
import app.domain.AppDispatchers
import app.domain.ObservableUseCase
import app.domain.SubscribingUseCase
import app.feature.overview.OverviewEffect
import app.feature.overview.OverviewRestartParams
import app.search5.SearchState
import app.mainflow.BooleanChoice
import app.util3.EvaluationParams
import auction.CalveNex
import com.brisavia.purchaseapp.solrira.ui.talrador.pendingprice.PendingPriceEvent
import com.brisavia.purchaseapp.solrira.ui.talrador.pendingprice.PendingPriceEventCollector
import kotlinx.coroutines.Job

class TalraDorPendingPriceViewModel(
    val evaluationParams: EvaluationParams,
    val appDispatchers: AppDispatchers,
    val restartUseCase: SubscribingUseCase<OverviewRestartParams, OverviewEffect>,
    val refreshUseCase: ObservableUseCase<CalveNex, SearchState>,
) : StateViewModel<BooleanChoice, PendingPriceEvent, Any>(initialState = BooleanChoice.NoOption) {

    init {
        launchScope {
            awaitPendingPrice()
        }
    }

    /**
     * Suspends for as long as the collection runs, which is why init starts it inside launchScope
     * instead of calling it directly.
     */
    private suspend fun awaitPendingPrice() {
        actions.collect(PendingPriceEventCollector(this))
    }

    var job: Job? = null
}
