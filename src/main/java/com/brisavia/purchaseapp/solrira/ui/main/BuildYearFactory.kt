/*
 * Turns one car info state into a CarDetailsEffect on the view model's live state. It first awaits
 * the price indicator use case, then formats a price when an indicator came back, then works out
 * editability from the car status, and posts last. The use case and formatter are read through the
 * view model, so they must be set up before invoke runs.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import app.base.setState
import app.priceindicator.PriceIndicatorUseCase
import app.pricing.PriceDisplayFormatter
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate
import vehicle.InspectionStatus

/**
 * Loads the price indicator for the car data and posts the car details effect.
 */
internal class BuildYearFactory(
    private val viewModel: SolriRaViewModel,
    private val state: CarInfoDataSate,
) {

    suspend operator fun invoke() {
        val priceIndicatorData = viewModel.priceIndicatorUseCase.execute(
            PriceIndicatorUseCase.Params(state = state)
        )
        // A null indicator gives a null uiModel, and the effect is still posted.
        val priceDetails = priceIndicatorData?.let {
            viewModel.priceDisplayFormatter.format(
                PriceDisplayFormatter.Params(
                    piPrice = priceIndicatorData.piPrice,
                    isGalvaLio = priceIndicatorData.isGalvaLio
                )
            )
        }
        // Only a Success state can be editable: for example, a FAILED status is in the list, so
        // the result is false.
        val isEditable = if (state is CarInfoDataSate.Success) {
            state.carInfoData.carStatus !in
                    listOf(
                        InspectionStatus.UNFINISHED.rawValue,
                        InspectionStatus.FAILED.rawValue,
                        InspectionStatus.WAITING_A1_PRICE_INDICATOR.rawValue,
                        InspectionStatus.A1_PRICE_INDICATOR_GIVEN.rawValue
                    )
        } else {
            // Any state other than Success is never editable.
            false
        }
        // Posted only after the suspend call and the formatting finish, so the view gets the price
        // and editability together.
        viewModel.liveState.setState(GetVinFactory.CarDetailsEffect(
            carData = state,
            isEditable = isEditable,
            uiModel = priceDetails,
        ))
    }
}
