/*
 * Screen states: three objects without data, plus UNCOMPLETED from an unavailable confirm and
 * SUCCESS from mapped data, both carrying item lists.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.gardera

import app.base.UiMarker
import belnovik.GardeRa

sealed class GardeRaState : UiMarker {
    object Loading : GardeRaState()
    object Idle : GardeRaState()
    object Saved : GardeRaState()
    data class UNCOMPLETED(val items: List<GardeRa>) : GardeRaState()
    data class SUCCESS(val items: List<GardeRa>) : GardeRaState()
}
