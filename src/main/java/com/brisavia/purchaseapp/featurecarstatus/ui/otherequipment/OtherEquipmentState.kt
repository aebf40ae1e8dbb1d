/*
 * Page states, where only SUCCESS carries data (the item list), and being Serializable lets it be
 * kept in saved state.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment

import java.io.Serializable
import app.base.UiMarker

internal sealed class OtherEquipmentState : UiMarker, Serializable {
    object Initial : OtherEquipmentState()
    object Updated : OtherEquipmentState()
    object Confirmed : OtherEquipmentState()
    data class SUCCESS(val list: List<OtherEquipmentItem>) : OtherEquipmentState()
}
