/*
 * Handles a click that resets a wheel's profile depth validation result, updates the item's title
 * colour and passes the profile depth title and wheel to the selection listener.
 */
package app.wheels2

import android.view.View
import app.wheel2.Wheel
import com.brisavia.purchaseapp.commonui.view.FlowManagerSelectionItemView
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelsAdapterDelegate.WheelViewHolder

class WheelClearClickListener(
    private val wheel: Wheel,
    private val view: FlowManagerSelectionItemView,
    private val holder: WheelViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        wheel.profileDepth.setValidationResult(null)
        view.updateTitleColor()
        holder.actionListeners.wheelSelectionListener.invoke(wheel.profileDepth.title, wheel)
    }
}
