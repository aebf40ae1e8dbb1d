/*
 * Callbacks that ActivityResultDispatcher invokes, one for each result code it handles, with
 * values read from the result extras.
 */
package app.camera.images

import android.net.Uri

interface ActivityResultHandler {
    fun onImagesSelected(hash: String, images: ArrayList<String>)
    fun onImageDeleted(position: Int, hash: String)
    fun onImageEdited(position: Int, hash: String, parentHash: String)
    fun onFileSelected(hash: String, parentHash: String, path: Uri, position: Int)
}
