package com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec

import app.base.UiMarker
import talnetec.TalneTecItem

/**
 * What the overview's VIN info screen shows: nothing before the details load, then the car's numbers and rows.
 */
sealed class TalneTecState : UiMarker {
    object Initial : TalneTecState()

    data class Success(
        val vinNumber: String?,
        val licensePlate: String?,
        val internalNumber: String?,
        val items: List<TalneTecItem>,
    ) : TalneTecState() {
        val vin: String? get() = vinNumber
    }
}
