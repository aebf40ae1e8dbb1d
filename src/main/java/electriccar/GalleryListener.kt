/*
 * Forwards gallery clicks: adding passes the item's translationKey to priceFormatter, and tapping
 * an image passes its index and the item to evaluationTracker.
 */
package electriccar

import app.electriccar.ui.ElectricCarComponents
import com.brisavia.purchaseapp.commonui.view.PurchaseGallery
import electriccar2.ElectricCarItem

class GalleryListener(
    private val item: ElectricCarItem.ElectricCarGalleryItem,
    private val listener: ElectricCarComponents
) : PurchaseGallery.GalleryClickListener {

    override fun onAddClick() {
        listener.priceFormatter(item.translationKey)
    }

    override fun onImageClick(index: Int) {
        listener.evaluationTracker(index, item)
    }
}
