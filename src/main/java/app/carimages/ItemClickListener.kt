/*
 * Callbacks that GalleryClickListener calls with the section whose gallery was clicked.
 */
package app.carimages

import app.elbevo.PictureSection

interface ItemClickListener {
    fun onPhotoRemoved(section: PictureSection, position: Int)
    fun onAddPhotosClick(section: PictureSection)
}
