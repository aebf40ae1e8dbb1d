/*
 * Receives each car-info result that loadCarInfo subscribes to. A Success stores its VIN on the
 * view model. The result then goes straight to the live state or, without the spinner, through
 * handleCarInfoState in a coroutine.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import app.base.setState
import androidx.lifecycle.viewModelScope

import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate

import kotlinx.coroutines.launch

internal class CarInfoResultHandler(
    private val viewModel: SolriRaViewModel,
    private val showSpinner: Boolean
) : Function1<CarInfoDataSate, Unit> {
    override fun invoke(carInfoDataState: CarInfoDataSate) {
        if (carInfoDataState is CarInfoDataSate.Success) {
            viewModel.vin = carInfoDataState.carInfoData.vin
        }

        fun handleNormalState() {

            viewModel.liveState.setState(
                GetVinFactory.CarInfoEffect(carInfoDataState)
            )
        }

        fun handlePostState() {
            viewModel.viewModelScope.launch { viewModel.handleCarInfoState(carInfoDataState) }
        }

        if (showSpinner) {
            handleNormalState()
        } else {
            handlePostState()
        }

        // Any non-null value under this key makes onModelReady post ScrollToTopEffect.
        viewModel.savedStateHandle["PREV_STATE"] = "PREV_STATE"
    }
}
