/*
 * Turns an activity result into one ActivityResultHandler callback, but only for request codes 673
 * and 912; any other request code does nothing. Each result code branch is checked on its own, and
 * values come from the intent's extras. A missing string extra becomes an empty string and a
 * missing position becomes -1. A result with null data or null extras is dropped without a
 * callback.
 */
package app.camera.images

import android.content.Intent
import android.net.Uri

object ActivityResultDispatcher {

    fun handleResult(resultHandler: ActivityResultHandler, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 673 || requestCode == 912) {

            // Image has been edited
            if (resultCode == 102 && data != null) {
                data.extras?.let {
                    val hash = it.getString("area", "")
                    val parentHash = it.getString("parent_tk", "")
                    val position = it.getInt("gallery_item_position", -1)
                    resultHandler.onImageEdited(position, hash, parentHash)
                }
            }

            // Unlike the edit and delete branches, onFileSelected is skipped when the "path" Uri
            // extra is absent.
            if (resultCode == 101 && data != null) {
                data.extras?.let {
                    val hash = it.getString("area", "")
                    val parentHash = it.getString("parent_tk", "")
                    val path: Uri? = it.getParcelable("path")
                    val position = it.getInt("gallery_item_position", -1)
                    path?.let { uri ->
                        resultHandler.onFileSelected(hash, parentHash, uri, position)
                    }
                }
            }

            if (resultCode == 155 && data != null) {
                data.extras?.let {
                    val hash = it.getString("area", "")
                    // The list is read from the "value" key; if that list is missing,
                    // onImagesSelected is not called.
                    val path: ArrayList<String>? = it.getStringArrayList("value")
                    path?.let { images ->
                        resultHandler.onImagesSelected(hash, images)
                    }
                }
            }

            // Image has been deleted
            if (resultCode == 103 && data != null) {
                data.extras?.let {
                    val hash = it.getString("area", "")
                    val position = it.getInt("gallery_item_position", -1)
                    resultHandler.onImageDeleted(position, hash)
                }
            }
        }
    }
}
