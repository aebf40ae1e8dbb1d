/*
 * Delivers each mapped sync status of a submit: the countdown stops, then the status becomes the
 * live state.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import app.base.setState

internal class PostStateConsumer(val viewModel: SolriRaViewModel):
    Function1<GetVinFactory.INSPECTION_STATUS, Unit> {
    override fun invoke(effect: GetVinFactory.INSPECTION_STATUS) {
        viewModel.submitCountdownTimer.stop()
        viewModel.liveState.setState(effect)
    }
}
