package helpers

import androidx.appcompat.app.AlertDialog
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.HostFragment
import dialog.DialogBuilder
import host.OverviewNavClickListener

/**
 * Tells the user that the inspection changed elsewhere; its one button takes the user back to the overview.
 * Like the upload alert, at most one shows at a time, and it can't be cancelled.
 */
class OutdatedAlertsHelper {
    var dialog: AlertDialog? = null

    fun show(hostFragment: HostFragment, navCallback: OutdatedNavCallback) {
        val context = hostFragment.context ?: return
        if (dialog == null || dialog?.isShowing == false) {
            dialog = DialogBuilder(
                context,
                TITLE_KEY,
                MESSAGE_KEY,
                BUTTON_KEY,
                positiveListener = OverviewNavClickListener(navCallback),
            ).create(true, false).also { it.show() }
        }
    }

    companion object {
        // Placeholders: the code names no keys for this alert; the translations service answers them or shows the key.
        const val TITLE_KEY = "outdated_alert_title"
        const val MESSAGE_KEY = "outdated_alert_message"
        const val BUTTON_KEY = "outdated_alert_button"
    }
}
