/*
 * Starts and stops periodic refreshing for the pending-price view model. A start event launches a
 * coroutine in the view model's scope and stores its job, and a stop event cancels that job and
 * clears the field.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.pendingprice

import androidx.lifecycle.viewModelScope
import app.talrador.TalraDorPendingPriceViewModel as PendingPriceViewModel
import app.talrador.PeriodicRefreshCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PendingPriceEventCollector(private val viewModel: PendingPriceViewModel) : FlowCollector<PendingPriceEvent> {
    override suspend fun emit(event: PendingPriceEvent) {
        when (event) {
            PendingPriceEvent.StartEvent -> {
                // Refreshing runs only while the screen is started
                viewModel.job = viewModel.viewModelScope.launch { PeriodicRefreshCoroutine(this, viewModel) }
            }
            PendingPriceEvent.StopEvent -> {
                viewModel.job?.cancel()
                viewModel.job = null
            }
        }
    }
}
