/*
 * Forwards NA check changes, first to the outside listener and then to the view's own
 * onNaCheckedChanged.
 */
package dialog

import android.widget.CompoundButton
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView

internal class TextFieldNaCheckedListener(private val view: InspectionTextFieldNaView) :
  CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
    // naEditText is passed as the source view instead of the CompoundButton.
    view.onCheckChangeListener?.onCheckedChanged(view.naEditText, isChecked)
    view.onNaCheckedChanged(isChecked)
  }
}
