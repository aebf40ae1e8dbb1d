/*
 * Turns a DOT text edit for a wheel into an UpdateWheelDot command that carries the wheel hash and
 * the displayed value, and sends it to the fragment's view model.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import app.wheel2.WheelHash
import app.wheel2.WheelPayload

class WheelDetailsHandler(val fragment: VelraVioWheelsFragment) : (String, WheelHash) -> Unit {

    override fun invoke(dot: String, wheel: WheelHash) {
        val payload = WheelPayload(hash = wheel, dotDisplayableValue = dot)
        fragment.viewModel.handleCommand(
            CarDetailsSaveCommand.UpdateWheelDot(payload))
    }
}
