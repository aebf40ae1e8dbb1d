/*
 * Mileage screen states: Idle, Submitted after confirming, and DataLoaded wrapping an
 * InputChangedEvent.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.mileage

import app.base.UiMarker
import model.InputChangedEvent

sealed class MileageState : UiMarker {
    object Idle : MileageState()
    object Submitted : MileageState()
    data class DataLoaded(val data: InputChangedEvent) : MileageState()
}
