/*
 * Mutable holder for the current car status selections, which stay null until assigned.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.equipment

import carstatus.CarStatusInfo

internal class EquipmentState {
    var selections: CarStatusInfo? = null
}
