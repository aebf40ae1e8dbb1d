/*
 * Adapts HintCallback to the ConfirmCallbacks that showCard expects.
 */
package app.ui.confirm

import androidx.compose.runtime.MutableState
import app.ui.components.ConfirmCallbacks

class DialogActions(val listener: HintCallback, val confirmState: MutableState<Boolean>) :
    ConfirmCallbacks {
    override val cancelAction: () -> Unit get() = {
        listener.dismiss()
    }

    /**
     * The lambda reads confirmState only when it runs, so it passes the checkbox value at press
     * time.
     */
    override val confirmAction: () -> Unit get() = {
        listener.setDoNotShowAgain(confirmState.value)
    }

}
