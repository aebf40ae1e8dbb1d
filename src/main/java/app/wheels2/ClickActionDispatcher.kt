/*
 * Holds two click listeners: one hands its wheel to the holder's details listener, the other runs
 * a cancel callback and then dismisses the helper's dialog.
 */
package app.wheels2

import android.view.View
import app.wheel2.Wheel
import calvirel.ConfirmationDialogHelper
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelsAdapterDelegate.WheelViewHolder

class WheelDetailsClickListener(
    private val holder: WheelViewHolder,
    private val wheel: Wheel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.actionListeners.wheelDetailsListener.invoke(wheel)
    }
}

class DialogCancelClickListener(
    private val onCancel: () -> Unit,
    private val helper: ConfirmationDialogHelper
) :
    View.OnClickListener
{
    // The cancel callback always runs first; the dismiss call is skipped when the helper holds no
    // dialog.
    override fun onClick(v: View?) {
        onCancel()
        helper.dialog?.dismiss()
    }
}
