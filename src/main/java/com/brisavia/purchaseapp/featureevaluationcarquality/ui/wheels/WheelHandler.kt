/*
 * Sends an UpdateWheelDot command for a wheel whose DOT availability changed, pairing the wheel
 * hash with the given status id as the payload's availability status.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import app.wheel2.WheelHash
import app.wheel2.WheelPayload

class WheelHandler(val fragment: VelraVioWheelsFragment) : (Int, WheelHash) -> Unit {
    override fun invoke(id: Int, wheelHash: WheelHash) {
        val item = wheelHash
        val payload = WheelPayload(hash = item, dotAvailabilityStatus = id)
        fragment.viewModel.handleCommand(
            CarDetailsSaveCommand.UpdateWheelDot(payload))
    }
}
