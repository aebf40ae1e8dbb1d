/*
 * Shows one retry/cancel alert at a time for a host fragment, with retry on the positive button
 * and cancel on the negative.
 */
package host

import androidx.appcompat.app.AlertDialog
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.HostFragment
import dialog.DialogBuilder

class RetryDialogPresenter {
    /**
     * Last dialog built; it is kept so later calls can see whether it is still showing.
     */
    var dialog: AlertDialog? = null

    fun showRetryDialog(
        hostFragment: HostFragment,
        retryCallback: () -> Unit,
        cancelCallback: () -> Unit,
        title: String,
        message: String,
        positiveButton: String,
        negativeButton: String
    ) {
        // If the fragment has no context, as when it is detached, nothing is shown.
        val context = hostFragment.context ?: return

        // Calls made while a dialog is showing are dropped, including their text and callbacks.
        if (dialog == null || dialog?.isShowing == false) {

            val retryClickListener = RetryClickListener(retryCallback)
            val cancelClickListener = CancelClickListener(cancelCallback)

            val dialogBuilder = DialogBuilder(
                context,
                title,
                message,
                positiveButton,
                negativeButton,
                positiveListener = retryClickListener,
                negativeListener = cancelClickListener,
            )

            dialog = dialogBuilder.create(true,false).also {
                it.show()
            }
        }
    }
}
