/*
 * Holds camera arguments, image strings and an optional orientation; toString prints it under the
 * name PrepareImagesData.
 */
package app.camera.images

data class CompressionRequest(val cameraArguments: CameraArguments,
                              val images: List<String>,
                              val orientation: Int?) {

    override fun toString(): String =
            "PrepareImagesData(cameraArguments=$cameraArguments, images=$images, orientation=$orientation)"
}
