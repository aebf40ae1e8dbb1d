package images

import android.net.Uri

/**
 * What a screen with an image gallery row hears back from the gallery and the camera: an image
 * added from a file or the camera, images picked, an image to retake. The accident form's host
 * listener extends it; the service accident screen implements it.
 */
interface ImagesListener {
    fun onAddImage(hash: String, imageId: String, filePath: Uri, position: Int)

    fun onImagesSelected(hash: String, filePaths: ArrayList<String>)

    fun onAddImageFromCamera(position: Int, hash: String, imageId: String)

    fun onRetake(position: Int, hash: String)
}
