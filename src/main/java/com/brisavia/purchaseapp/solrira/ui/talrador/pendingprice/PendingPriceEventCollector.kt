package com.brisavia.purchaseapp.solrira.ui.talrador.pendingprice

import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineLauncher
import app.flow2.FlowCollector
import app.talrador.PendingPriceViewModel
import app.talrador.PeriodicRefreshCoroutine

/**
 * Turns start and stop events into launching and cancelling the refresh job.
 */
class PendingPriceEventCollector(private val viewModel: PendingPriceViewModel) : FlowCollector<PendingPriceEvent> {
    override suspend fun emit(event: PendingPriceEvent) {
        when (event) {
            PendingPriceEvent.StartEvent -> {
                // Refreshing runs only while the screen is started
                viewModel.job = CoroutineLauncher.launch(viewModel.viewModelScope, block = PeriodicRefreshCoroutine(viewModel, null)).also { it.start() }
            }
            // Cancelling and clearing makes a repeated stop harmless.
            PendingPriceEvent.StopEvent -> {
                viewModel.job?.cancel()
                viewModel.job = null
            }
        }
    }
}
