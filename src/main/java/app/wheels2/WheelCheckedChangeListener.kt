/*
 * Reacts to the N/A box for a wheel's DOT value: it clears the DOT validation and, when the box is
 * checked, the DOT value, stores the status, then notifies the wheel handler and the holder.
 */
package app.wheels2

import android.widget.CompoundButton
import app.wheel2.Wheel
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelsAdapterDelegate.WheelViewHolder

class WheelCheckedChangeListener(
    private val wheel: Wheel,
    private val holder: WheelViewHolder,
    private val naField: InspectionTextFieldNaView,
    private val isNaFieldChecked: Boolean
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        wheel.dot.setValidationResult(null)

        // 2 while the N/A box is checked, 0 otherwise
        val status = if (isChecked) 2 else 0
        // Only checking clears the value; unchecking keeps whatever the DOT currently holds.
        if (isChecked) {
            wheel.dot = wheel.dot.copy(currentValue = "")
        }
        wheel.dot = wheel.dot.copy(
            dotAvailabilityStatus = status,
        )

        holder.actionListeners.wheelHandler.invoke(status, wheel.hash)

        // The last argument is the flag fixed when this listener was built, not the isChecked
        // value passed in.
        holder.onNaFieldChanged(naField.getText(), wheel, isNaFieldChecked)
    }
}
