/*
 * Callback contract that reports images either one at a time or as a list.
 */
package app.callbacks

import app.gallery.models.Image

interface ListCallback {
    fun onItemReady(image: Image)
    fun onItemsReady(images: ArrayList<Image>)
}
