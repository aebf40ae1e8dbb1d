/*
 * Passes only intents whose action is the upload result action or the upload error action.
 */
package app.fileupload2

import android.content.Intent

internal object UploadActionFilter : PredicateAdapter<Intent>({ intent: Intent ->
    val action = intent.action
    action == "FILE_UPLOAD_RESULT_ACTION" || action == "FILE_UPLOAD_ERROR_ACTION"
})
