/*
 * Handles focus on an InspectionTextFieldNaView's input by telling the outside listener first,
 * then updating the hint and keyboard, then calling onFocusChanged.
 */
package dialog

import android.view.View
import app.util2.showKeyboard
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView

internal class TextFieldNaFocusListener(private val view: InspectionTextFieldNaView) : View.OnFocusChangeListener {

  override fun onFocusChange(v: View?, hasFocus: Boolean) {
    // inputEditText is passed as the source view, not the view v.
    view.focusChangeListener?.onFocusChange(view.inputEditText, hasFocus)
    if (hasFocus) {
      view.inputEditText.hint = view.hint
      view.inputEditText.showKeyboard()
    }
    else {
      // The hint is emptied when focus is lost.
      view.inputEditText.hint = ""
    }
    view.onFocusChanged()
  }
}
