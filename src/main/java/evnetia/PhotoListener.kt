/*
 * Receives image taps, with an index and all images, and add-photo taps.
 */
package evnetia

import app.generalimage.GeneralImage

interface PhotoListener {
    fun onPhotoClick(position: Int, images: ArrayList<GeneralImage>)
    fun onAddPhotoClick()
}
