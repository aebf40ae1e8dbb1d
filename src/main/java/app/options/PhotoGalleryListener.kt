/*
 * Forwards a photo row's gallery taps to the holder's EditItemListener, passing the bound
 * PhotoItem and, for image taps, the tapped position.
 */
package app.options

import com.brisavia.purchaseapp.commonui.view.PurchaseGallery
import inspection5.DamageItem as EditData

class PhotoGalleryListener(private val holder: PhotoViewHolder, private val item: EditData.PhotoItem) :
    PurchaseGallery.GalleryClickListener {

    override fun onAddClick() {
        holder.listener.onGalleryClicked(item)
    }

    override fun onImageClick(position: Int) {
        holder.listener.onGalleryImageClicked(item, position)
    }
}
