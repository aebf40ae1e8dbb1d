package sharelogs

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import dialog.DialogBuilder

/**
 * Asks before the local logs are shared; [onConfirm] gets the yes.
 */
object ShareLogsDialog {
    fun show(fragment: Fragment, onConfirm: DialogInterface.OnClickListener) {
        DialogBuilder(
            fragment.requireContext(),
            title = "netLogger_shareLogs_title",
            positiveText = "common_user_action_yes",
            negativeText = "common_user_action_no",
            positiveListener = onConfirm,
        ).create().show()
    }
}
