package com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo

import app.base.UiMarker
import car.info.CarInfoItem

/**
 * What the car details' car info page (CarInfoFragment) shows: nothing yet while loading or after an error, else the
 * loaded rows.
 */
sealed class CreateCarInfoState : UiMarker {
    object Loading : CreateCarInfoState()
    object Error : CreateCarInfoState()
    data class Loaded(val list: List<CarInfoItem>) : CreateCarInfoState()
}

/** The name app.carinfo.mapping's view model, mapper and sink give the page's state. */
typealias AdditionalInfoInteractor = CreateCarInfoState
