/*
 * A predicate that is true only when an intent's action is the video upload result action or the
 * video upload error action.
 */
package videoupload

import android.content.Intent

object IsVideoUploadAction : (Intent) -> Boolean {
    override fun invoke(intent: Intent): Boolean =
        "VIDEO_UPLOAD_RESULT_ACTION" == intent.action ||
                "VIDEO_UPLOAD_ERROR_ACTION" == intent.action
}
