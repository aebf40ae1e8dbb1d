/*
 * Handles a click on a wheel's tire type item; unlike the brake listener, it marks "tireTypeIndex"
 * changed before updating the item's title colour, then passes the tire type title and wheel to
 * the selection listener.
 */
package app.wheels2

import android.view.View
import app.wheel2.Wheel
import com.brisavia.purchaseapp.commonui.view.FlowManagerSelectionItemView
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelsAdapterDelegate.WheelViewHolder

class TireTypeClickListener(
    private val view: FlowManagerSelectionItemView,
    private val wheel: Wheel,
    private val holder: WheelViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.markFieldChanged(wheel, "tireTypeIndex")
        view.updateTitleColor()
        holder.actionListeners.wheelSelectionListener.invoke(wheel.tireTypeTitle, wheel)
    }
}
