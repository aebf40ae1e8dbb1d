/*
 * Handles a click on a wheel's rim type item: it marks "rimTypeIndex" changed on the holder, then
 * passes the rim type title and wheel to the selection listener.
 */
package app.wheels2

import android.view.View
import app.wheel2.Wheel
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelsAdapterDelegate.WheelViewHolder

class RimTypeClickListener(
    private val holder: WheelViewHolder,
    private val wheel: Wheel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.markFieldChanged(wheel, "rimTypeIndex")
        holder.actionListeners.wheelSelectionListener.invoke(wheel.rimTypeTitle, wheel)
    }
}
