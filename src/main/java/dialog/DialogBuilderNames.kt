package dialog

import android.content.Context
import android.content.DialogInterface

/**
 * DialogBuilder under the argument names that the non-saved-data dialog (app.inspection.ConfirmNonSavedDataDeps) gives
 * it: the title, message and positive button's translation keys, the positive button's listener and the dismiss listener.
 */
fun DialogBuilder(
    context: Context,
    titleRes: String,
    messageRes: String,
    positiveButtonRes: String,
    postRunnable: DialogInterface.OnClickListener,
    destroyListener: DialogInterface.OnDismissListener,
) = DialogBuilder(
    context,
    title = titleRes,
    message = messageRes,
    positiveText = positiveButtonRes,
    positiveListener = postRunnable,
    dismissListener = destroyListener,
)
