/*
 * Screen states: IdleState initially, DoneState after any command, and SUCCESS carrying the items
 * to list.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo

import app.base.UiMarker
import car.info.CarInfoItem

sealed class CarInfoViewState : UiMarker {
    object IdleState : CarInfoViewState()
    object DoneState : CarInfoViewState()
    data class SUCCESS(val list: List<CarInfoItem>) : CarInfoViewState()
}
