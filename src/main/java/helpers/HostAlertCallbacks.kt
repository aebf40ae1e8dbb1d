package helpers

import com.brisavia.purchaseapp.featureevaluationhost.main.ui.HostFragment

/**
 * The evaluation host's names for its upload alert and its callbacks, which stand in host/: the alert is the
 * retry dialog presenter, a retry restarts the sync, a cancel clears the sync messages, and the outdated
 * alert's button navigates back to the overview.
 */
typealias UploadAlertsHelper = host.RetryDialogPresenter

typealias ImageUploadRetryCallback = host.RetrySyncHandler

typealias FileUploadRetryCallback = host.RetrySyncReference

typealias ImageUploadCancelCallback = host.CancelRetryHandler

typealias FileUploadCancelCallback = host.CancelRetryReference

typealias OutdatedNavCallback = host.NavigateToReference

/**
 * Shows the retry dialog with the texts of the given translation keys.
 */
fun UploadAlertsHelper.show(
    fragment: HostFragment,
    retryCallback: () -> Unit,
    cancelCallback: () -> Unit,
    titleKey: String,
    messageKey: String,
    positiveButtonKey: String,
    negativeButtonKey: String
) = showRetryDialog(fragment, retryCallback, cancelCallback, titleKey, messageKey, positiveButtonKey, negativeButtonKey)
