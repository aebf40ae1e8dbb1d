/*
 * Success handler for requestPriviVio: shows the data state's error outcome as PRICE_REQUESTED,
 * then sets notificationTrigger.mutableAllowed to true.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import privivio.PriviVioDataState

internal class PriceRequestSuccessCallback(private val viewModel: CarSummaryViewModel) :
    (PriviVioDataState) -> Unit {
    override fun invoke(dataState: PriviVioDataState) {
        viewModel.liveState.value = CarSummaryViewState.PRICE_REQUESTED(dataState.error)
        viewModel.notificationTrigger.mutableAllowed.value = true
    }
}
