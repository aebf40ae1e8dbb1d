/*
 * Holds the gallery row binding and its callbacks. It also restores the row's normal look, a dark
 * title background and the gallery's default style, which undoes the error styling the adapter
 * applies.
 */
package ui.serviceheader

import androidx.recyclerview.widget.RecyclerView
import app.evaluation5.ServiceCallbacks
import compat.ContextColors
import databinding.ItemServiceGalleryRowBinding
import com.brisavia.inspectionapp.R

class HeaderGalleryViewHolder(
    val binding: ItemServiceGalleryRowBinding,
    val delegate: ServiceCallbacks
) : RecyclerView.ViewHolder(binding.root) {

    internal fun applyDefaultStyle() {
        with(binding) {
            tvTitle.setBackgroundColor(ContextColors.getColor(root.context, R.color.holo_dark))
            gallery.setDefaultStyle()
        }
    }
}
