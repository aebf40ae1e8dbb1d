/*
 * Routes gallery clicks for one ImageRow to the holder's ServiceCallbacks, identifying the row by
 * its parentTranslationKey.
 */
package ui.serviceheader

import inspection3.FormItem
import inspection3.ServiceItem
import com.brisavia.purchaseapp.commonui.view.PurchaseGallery

internal class HeaderGalleryClickListener(
    private val holder: HeaderGalleryViewHolder,
    private val item: FormItem.ImageRow,
    private val header: ServiceItem.SelectedValueItem
) : PurchaseGallery.GalleryClickListener {

    override fun onAddClick() {
        holder.delegate.onItemFailed(item.parentTranslationKey)
    }

    override fun onImageClick(index: Int) {
        // Tapping an image removes the error look and the validation result before the index and
        // the row's images are reported.
        holder.applyDefaultStyle()
        header.validationResult = null
        holder.delegate.onItemsLoaded(index, item.parentTranslationKey, item.images)
    }

}
