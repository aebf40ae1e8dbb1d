package app.ui.confirm

import androidx.compose.runtime.MutableState
import app.ui.components.ConfirmCallbacks

class DialogActions(val listener: HintCallback, val confirmState: MutableState<Boolean>) :
    ConfirmCallbacks {
    override fun getCancelAction(): () -> Unit = {
        listener.dismiss()
    }

    /**
     * Confirm only records the checkbox value; it does not call dismiss itself.
     */
    override fun getConfirmAction(): () -> Unit = {
        listener.setDoNotShowAgain(confirmState.value)
    }

}
