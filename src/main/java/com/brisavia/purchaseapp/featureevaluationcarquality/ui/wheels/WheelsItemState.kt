/*
 * Models a list entry as either idle or holding a replaceable wheel.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import app.wheel2.Wheel

sealed class WheelsItemState {
    object Idle : WheelsItemState()

    data class WheelItem(
        var wheel: Wheel,
    ) : WheelsItemState()
}
