/*
 * UI state for the car info screen: Empty initially, then Success carrying the loaded CarInfoItem
 * list.
 */
package com.brisavia.purchaseapp.featurecarinformationpi.ui.carinfo

import app.base.UiMarker
import app.carinfo2.CarInfoItem

sealed class CarInfoState : UiMarker {
    object Empty : CarInfoState()

    data class Success(val list: List<CarInfoItem>) : CarInfoState() {
        override fun toString(): String = "SUCCESS(list=$list)"
    }
}
