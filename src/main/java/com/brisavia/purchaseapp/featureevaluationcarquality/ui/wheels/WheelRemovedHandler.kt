/*
 * Forwards a removed wheel to the fragment's view model, wrapped in a BinaryNode command.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import app.wheel2.Wheel

class WheelRemovedHandler(val fragment: VelraVioWheelsFragment) : (Wheel) -> Unit {

    override fun invoke(p1: Wheel) {
        fragment.viewModel.handleCommand(CarDetailsSaveCommand.BinaryNode(p1))
    }
}
