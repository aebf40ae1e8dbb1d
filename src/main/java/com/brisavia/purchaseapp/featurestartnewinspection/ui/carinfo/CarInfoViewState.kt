/*
 * Two screen states: nothing loaded yet, or a loaded list of car info items.
 */
package com.brisavia.purchaseapp.featurestartnewinspection.ui.carinfo

import app.base.UiMarker
import app.carinfo.CarInfoItem

sealed class CarInfoViewState : UiMarker {
    object Initial : CarInfoViewState()
    data class SUCCESS(val list: List<CarInfoItem>) : CarInfoViewState()
}
