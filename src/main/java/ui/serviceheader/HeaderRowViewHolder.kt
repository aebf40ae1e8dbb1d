/*
 * Holds the selection row's view binding and the ImageCallbacks that its click listener reports
 * to.
 */
package ui.serviceheader

import androidx.recyclerview.widget.RecyclerView
import app.evaluation5.ImageCallbacks
import databinding.ItemServiceHeaderRowBinding

class HeaderRowViewHolder(
    val binding: ItemServiceHeaderRowBinding,
    val delegate: ImageCallbacks
) : RecyclerView.ViewHolder(binding.root)
