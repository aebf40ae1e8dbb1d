/*
 * Shows a SelectedValueItem as a titled image gallery. On each bind it picks the ImageRow that
 * belongs to the item's current selected value, shows that row's image paths and wires a
 * HeaderGalleryClickListener for it. When no row fits, it empties the gallery instead. It then
 * styles the title and gallery from the item's validation result, and clicks reach the
 * ServiceCallbacks kept in the holder.
 */
package ui.serviceheader

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegate
import app.evaluation5.ServiceCallbacks
import inspection3.FormItem
import inspection3.ServiceItem
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluationservice.ui.service.ServiceViewData
import compat.ContextColors
import databinding.ItemServiceGalleryRowBinding

class HeaderGalleryAdapter(
    private val delegate: ServiceCallbacks
) : AdapterDelegate<List<ServiceViewData>>() {

    override fun isForViewType(position: Int, items: List<ServiceViewData>): Boolean {
        // Only positions that wrap a SelectedValueItem are claimed, which is what lets the casts
        // in onBindViewHolder hold.
        return items[position] is ServiceViewData.ServiceViewItem &&
                (items[position] as ServiceViewData.ServiceViewItem).item is ServiceItem.SelectedValueItem
    }

    override fun onBindViewHolder(
        items: List<ServiceViewData>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<*>
    ) {
        val castedHolder = holder as HeaderGalleryViewHolder
        val item = (items[position] as ServiceViewData.ServiceViewItem).item
        // run on the root view supplies the context that the error colour lookup below uses.
        castedHolder.binding.root.run {
            val header = (item as ServiceItem.SelectedValueItem)
            castedHolder.binding.tvTitle.applyTranslation(header.translationKey)
            // Only the first ImageRow whose parentTranslationKey equals the header's selectedValue
            // is shown. If none matches, the gallery shows no images and reports no clicks.
            val imageRow = item.content.filterIsInstance<FormItem.ImageRow>()
                .firstOrNull { it.parentTranslationKey == header.selectedValue }
            imageRow?.let {
                castedHolder.binding.gallery.run {
                    // Only the image paths reach the gallery; the whole ImageRow stays with the
                    // click listener so it can pass the images on.
                    setImages(it.images.map { image -> image.imagePath })
                    setGalleryClickListener(
                        HeaderGalleryClickListener(
                            holder = castedHolder,
                            item = it,
                            header = header
                        )
                    )
                }
            }
            // Holders are recycled, so without this reset a row with no match would keep another
            // item's pictures and click handling.
            if (imageRow == null) {
                castedHolder.binding.gallery.run {
                    setImages(emptyList())
                    galleryClickListener = null
                }
            }
            // A null result keeps the current style; a valid one restores the default look, while
            // an invalid one paints the title faded red and switches the gallery to its alert
            // style.
            header.validationResult?.run {
                if (this.isAllAnnotatedFieldsValid) {
                    castedHolder.applyDefaultStyle()
                } else {
                    castedHolder.binding.tvTitle
                        .setBackgroundColor(ContextColors.getColor(context, R.color.faded_red_mid))
                    castedHolder.binding.gallery.setAlertStyle()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderGalleryViewHolder(
            ItemServiceGalleryRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            delegate
        )
    }
}
