/*
 * Handles a click on the NA container by notifying the view, moving focus to the layout and then
 * the edit text, and clearing any input error.
 */
package dialog

import android.view.View
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldNaView

internal class TextFieldNaClickListener(private val view: InspectionTextFieldNaView) : View.OnClickListener {
  override fun onClick(v: View?) {
    view.onNaContainerClick()
    view.inputLayout.requestFocus()
    view.inputEditText.requestFocus()
    // The message is shown only when isNaDisabledByLove is set.
    if (view.isNaDisabledByLove) {
      view.showWorkInProgressMessage()
    }
    // Runs on every click, whatever the branch above did.
    view.inputLayout.error = null
  }
}
