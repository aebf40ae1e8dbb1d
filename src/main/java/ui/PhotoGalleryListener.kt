/*
 * Adapts the gallery's click callbacks to DamageItemClickListener, passing along the photos row
 * this listener was built for with each tap.
 */
package ui

import com.brisavia.purchaseapp.commonui.view.PurchaseGallery
import damage.DamageScreenState

class PhotoGalleryListener(val holder: DamagePhotosViewHolder, val photos: DamageScreenState.DamagePhotos) :
    PurchaseGallery.GalleryClickListener {
    override fun onAddClick() {
        holder.clickListener.onAddPhotosClick(photos)
    }

    /**
     * The gallery's image index is passed on unchanged as the clicked position.
     */
    override fun onImageClick(position: Int) {
        holder.clickListener.onPhotoClick(photos, position)
    }
}
