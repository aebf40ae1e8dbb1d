package app.options

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemEditPhotoBinding

/**
 * Keeps the listener so gallery callbacks can reach it.
 */
class PhotoViewHolder(val binding: ItemEditPhotoBinding, val listener: EditItemListener) :
    RecyclerView.ViewHolder(binding.root)
