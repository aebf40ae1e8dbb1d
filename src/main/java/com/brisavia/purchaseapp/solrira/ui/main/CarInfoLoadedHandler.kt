/*
 * Callback that forwards every car info state, of whatever kind, unchanged to the view as a
 * CarInfoEffect.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import app.base.setState
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate

internal class CarInfoLoadedHandler(
    private val viewModel: SolriRaViewModel,
) : (CarInfoDataSate) -> Unit {
    override fun invoke(sate: CarInfoDataSate) {
        viewModel.liveState.setState(
            GetVinFactory.CarInfoEffect(sate)
        )
    }
}
