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

/**
 * DialogBuilder under the argument names that the car details' VIN page gives it: the title, message and buttons'
 * translation keys, and the positive button's listener.
 */
fun DialogBuilder(
    context: Context,
    translation_title: String,
    translation_content: String,
    translation_positive_button: String,
    translation_negative_button: String,
    listener: DialogInterface.OnClickListener? = null,
) = DialogBuilder(
    context,
    title = translation_title,
    message = translation_content,
    positiveText = translation_positive_button,
    negativeText = translation_negative_button,
    positiveListener = listener,
)
