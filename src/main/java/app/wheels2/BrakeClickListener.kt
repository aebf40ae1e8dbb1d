/*
 * Handles a click on a wheel's brake selection item by updating the item's title colour, marking
 * the wheel's "brake" field changed on the holder, and passing the brake title and wheel to the
 * selection listener.
 */
package app.wheels2

import android.view.View
import app.wheel2.Wheel
import com.brisavia.purchaseapp.commonui.view.FlowManagerSelectionItemView
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelsAdapterDelegate.WheelViewHolder

class BrakeClickListener(
    private val view: FlowManagerSelectionItemView,
    private val wheel: Wheel,
    private val holder: WheelViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.updateTitleColor()
        holder.markFieldChanged(wheel, "brake")
        holder.actionListeners.wheelSelectionListener.invoke(wheel.brakeTitle, wheel)
    }
}
