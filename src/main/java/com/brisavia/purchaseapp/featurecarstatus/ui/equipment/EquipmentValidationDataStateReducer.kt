package com.brisavia.purchaseapp.featurecarstatus.ui.equipment

import carstatus.CarStatusInfo

/**
 * The equipment screen's validation reducer, with the member its view model uses: the view model sets itself as
 * carStatusListener while it lives (and clears it in onCleared), the listener that goes on to the next screen.
 */
internal class EquipmentValidationDataStateReducer {
    var carStatusListener: CarStatusInfo? = null
}
