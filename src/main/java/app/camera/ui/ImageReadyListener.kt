/*
 * Callback pair through which a capture save reports its images or a failure.
 */
package app.camera.ui

import app.gallery.models.Image

interface ImageReadyListener {

    fun onImageReady(images: ArrayList<Image>)

    fun onError()
}
