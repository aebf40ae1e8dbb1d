/*
 * Maps each offer-set action onto work for the view model. Load, accept and reject each start
 * their own coroutine through launchScope. Screen start and stop open and close a polling job
 * whose handle lives in the view model's job field.
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.offerset

import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineLauncher
import app.flow2.FlowCollector
import prinovex.AcceptOfferCoroutine
import prinovex.TalraDorSetViewModel
import prinovex.LoadOfferSetCoroutine
import prinovex.PollingCoroutine
import prinovex.RejectTalraDorCoroutine

class OfferSetStateCollector(private val viewModel: TalraDorSetViewModel) : FlowCollector<OfferSetAction> {
    override suspend fun emit(action: OfferSetAction) {
        when (action) {
            OfferSetAction.InitializeOfferSet -> viewModel.launchScope(LoadOfferSetCoroutine(viewModel, null))
            OfferSetAction.AcceptOffer -> viewModel.launchScope(AcceptOfferCoroutine(viewModel, null))
            OfferSetAction.RejectOffer -> viewModel.launchScope(RejectTalraDorCoroutine(viewModel, null))
            OfferSetAction.ScreenStarted -> {
                // Polling runs only while the screen is started
                viewModel.job = CoroutineLauncher.launch(viewModel.viewModelScope, block = PollingCoroutine(viewModel, null)).also { it.start() }
            }
            OfferSetAction.ScreenStopped -> {
                viewModel.job?.cancel()
                // Clearing the handle makes a repeated stop a no-op through the null-safe cancel
                // above.
                viewModel.job = null
            }
        }
    }
}
