/*
 * Forwards gallery add and image clicks to the owning delegate's callbacks, pairing each with the
 * document item it was built for.
 */
package app.inspection.adapter

import com.brisavia.purchaseapp.commonui.view.PurchaseGallery
import ui.items.Item

public class GalleryListener(
    private val owner: DocumentGalleryDelegate,
    private val document: Item.DocumentListItem
) : PurchaseGallery.GalleryClickListener {

    public override fun onAddClick(): Unit {
        owner.onAddButtonClicked(document)
    }

    public override fun onImageClick(position: Int): Unit {
        owner.onDocumentClicked(document, position)
    }
}
