/*
 * Accepts only intents whose action is an image upload result or an image upload error.
 */
package app.imagesync2

import android.content.Intent

object ImageUploadActionFilter : (Intent) -> Boolean {
    override fun invoke(intent: Intent) =
        intent.action == "IMAGE_UPLOAD_RESULT_ACTION" || intent.action == "IMAGE_UPLOAD_ERROR_ACTION"
}
