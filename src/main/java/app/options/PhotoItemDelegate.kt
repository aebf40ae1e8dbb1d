/*
 * Creates and binds photo rows. Each row shows a translated header and a gallery of the item's
 * image paths, and when displayValidationError is set, it also shows an error background and the
 * error message. Gallery taps go through a PhotoGalleryListener built on each bind, so callbacks
 * carry the item currently bound to the row.
 */
package app.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.brisavia.inspectionapp.R
import inspection5.DamageItem as EditData
import app.adapter.delegate.AdapterDelegate
import databinding.ItemEditPhotoBinding

class PhotoItemDelegate(private val damageItemClickListener: EditItemListener) :
    AdapterDelegate<List<EditData>>() {

    override fun isForViewType(items: List<EditData>, position: Int): Boolean {
        return items[position] is EditData.PhotoItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PhotoViewHolder(
            ItemEditPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            damageItemClickListener
        )
    }

    override fun onBindViewHolder(
        items: List<EditData>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder as PhotoViewHolder

        (items[position] as EditData.PhotoItem).let { item ->
            holder.binding.apply {
                textViewHeader.applyTranslation(item.translationKey, null)
                // Both branches set the background and the error text visibility, so a recycled
                // row never keeps the error look of its previous item.
                if (item.displayValidationError) {
                    container.setBackgroundResource(R.drawable.shape_error_bg)
                    errorMessageTextView.isVisible = true
                    // errorMessage goes through applyTranslation, as the header does.
                    errorMessageTextView.applyTranslation(item.errorMessage, null)
                    gallery.setImages(item.data.map { image -> image.imagePath })
                    // Each bind installs a new listener in place of the old one, so taps refer to
                    // this item.
                    gallery.setGalleryClickListener(PhotoGalleryListener(holder, item))
                } else {
                    container.setBackgroundResource(R.color.white)
                    errorMessageTextView.isVisible = false
                    gallery.setImages(item.data.map { image -> image.imagePath })
                    gallery.setGalleryClickListener(PhotoGalleryListener(holder, item))
                }
            }
        }
    }
}
