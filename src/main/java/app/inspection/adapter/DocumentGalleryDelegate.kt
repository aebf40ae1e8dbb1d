/*
 * Shows a document list item as a titled image gallery. Binding sets the title from the item's
 * translation key and loads the path of each list entry into the gallery. It then installs a
 * GalleryListener that passes the item back to this delegate's callbacks.
 */
package app.inspection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import com.brisavia.inspectionapp.R
import equipmentbinding.EquipmentButtonBinding
import ui.items.Item

public class DocumentGalleryDelegate(
    public val onAddButtonClicked: (Item.DocumentListItem) -> Unit,
    public val onDocumentClicked: (Item.DocumentListItem, Int) -> Unit
) : AdapterDelegate<List<Item>>() {

    public override fun isForViewType(position: Int, items: List<Item>): Boolean {
        return items[position] is Item.DocumentListItem
    }

    public override fun onBindViewHolder(
        items: List<Item>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as GalleryViewHolder
        holder.titleView.applyTranslation(items[position].translationKey, null)
        val item = items[position] as Item.DocumentListItem

        with(holder.gallery) {
            setImages(item.list.map { it.path })
            // A new listener is made on each bind and holds the current item, so clicks on a
            // recycled view report the item last bound; onDocumentClicked receives the gallery's
            // image index, not the adapter position.
            setGalleryClickListener(GalleryListener(this@DocumentGalleryDelegate, item))
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding: EquipmentButtonBinding = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_additional_info_gallery, parent, false)
            .let { EquipmentButtonBinding.bind(it) }
        return GalleryViewHolder(viewBinding)
    }
}
