/*
 * Handles a returned activity result by first releasing the camera, then preparing the chosen
 * images through the view model's use case, then passing the prepared result back along with the
 * original request code and data.
 */
package app.camera.images

import android.content.Intent
import com.brisavia.purchaseapp.featurecamera.CameraViewModel

internal class CameraResultCoroutine(
    private val owner: CameraViewModel,
    private val arguments: CameraArguments,
    private val images: List<String>,
    private val wireFrameRes: Int?,
    private val requestCode: Int,
    private val data: Intent?,
    private val multiSelect: Boolean
) {
    suspend fun execute() {
        owner.cameraInterface.releaseCamera()
        val result = owner.prepareImagesUseCase.produce(CompressionRequest(arguments, images, wireFrameRes))
        owner.cameraInterface.handleActivityResult(requestCode, data, multiSelect, result)
    }
}
