/*
 * Handles focus on an InspectionTextFieldView. When isDescriptionEnabled is set, the description
 * is the hint only while focused, and onFocusChanged runs on both gain and loss.
 */
package dialog

import android.view.View
import app.util2.showKeyboard
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView

class TextFieldFocusListener(private val textFieldView: InspectionTextFieldView) : View.OnFocusChangeListener {
  override fun onFocusChange(v: View?, hasFocus: Boolean) {
    if (textFieldView.isDescriptionEnabled) {
      if (hasFocus) {
        textFieldView.inputEditText.hint = textFieldView.descriptionText
        textFieldView.inputEditText.showKeyboard()
      }
      else {
        // The hint is cleared when focus is lost.
        textFieldView.inputEditText.hint = ""
      }
      textFieldView.onFocusChanged()
    }
    else {
      // hasFocus isn't checked here, so the keyboard is requested on loss as well.
      textFieldView.inputEditText.showKeyboard()
    }
  }
}
