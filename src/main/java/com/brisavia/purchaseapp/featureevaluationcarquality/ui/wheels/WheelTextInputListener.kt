/*
 * Reacts to text typed into a wheel's DOT field. It clears the old validation result, and if the
 * text changed it stores the text on the wheel and pushes it to the fragment. In every case it
 * then hands the text to the view holder.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import app.util3.StringCallback
import app.wheel2.Wheel
import app.wheel2.WheelPayload

class WheelTextInputListener(
    val wheel: Wheel,
    val host: WheelsAdapterDelegate.WheelViewHolder,
    val notifyOnChange: Boolean,
) : StringCallback {
    override fun accept(text: String) {
        wheel.dot.validationResult = null
        // Text equal to the displayed value sends no payload.
        if (text != wheel.dot.displayableValue) {
            wheel.dot = wheel.dot.copy(originalValue = text)
            // The code resets to 0 once the typed text replaces the value.
            wheel.dot = wheel.dot.copy(originalValueCode = 0)

            val actionListeners = host.actionListeners
            val wheelDetailsListener = actionListeners.wheelDetailsListener
            VelraVioWheelsFragment.updateWheel(
                wheelDetailsListener.fragment,
                WheelPayload(
                    wheelHash = wheel.hash,
                    selectedDotEdit = text,
                ),
            )
        }

        host.onDotTextChanged(text, wheel, notifyOnChange)
    }
}
