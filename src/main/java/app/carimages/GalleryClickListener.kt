/*
 * Passes gallery events for one bound section to the holder's ItemClickListener: the add button
 * goes to onAddPhotosClick, and a tap on an image goes to onPhotoRemoved with its position.
 */
package app.carimages

import app.elbevo.PictureSection
import com.brisavia.purchaseapp.commonui.view.PurchaseGallery

class GalleryClickListener(
    private val adapter: ElbeVoViewHolder,
    private val item: PictureSection
) : PurchaseGallery.GalleryClickListener {
    override fun onAddClick() {
        adapter.itemClickListener.onAddPhotosClick(item)
    }

    override fun onImageClick(position: Int) {
        adapter.itemClickListener.onPhotoRemoved(item, position)
    }
}
