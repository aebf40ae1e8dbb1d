/*
 * Holds an image list and an error flag; toString labels it PrepareImagesResult.
 */
package app.camera.images

data class CompressionResult(val images: List<String>, val withErrors: Boolean) {

    override fun toString(): String = "PrepareImagesResult(images=$images, withErrors=$withErrors)"
}
