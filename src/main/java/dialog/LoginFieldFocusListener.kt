/*
 * Swaps the background of a LoginTextFieldView's frame on focus change, using the focused frame
 * drawable while focused and the default one otherwise.
 */
package dialog

import android.view.View
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.LoginTextFieldView

class LoginFieldFocusListener(private val view: LoginTextFieldView) : View.OnFocusChangeListener {
  override fun onFocusChange(v: View, hasFocus: Boolean) {
    if (hasFocus) {
      // The current background is cleared before the new drawable resource is set.
      view.frame.background = null
      view.frame.setBackgroundResource(R.drawable.frame_text_focused)
    } else {
      view.frame.background = null
      view.frame.setBackgroundResource(R.drawable.frame_text_default)
    }
  }
}
