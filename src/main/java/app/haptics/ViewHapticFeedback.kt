/*
 * Triggers the haptic through a view with the text-handle-move constant, ignoring the returned
 * flag.
 */
package app.haptics

import android.view.HapticFeedbackConstants
import android.view.View

class ViewHapticFeedback(private val view: View) : HapticFeedback {

    override fun performHaptic() {
        view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
    }
}
