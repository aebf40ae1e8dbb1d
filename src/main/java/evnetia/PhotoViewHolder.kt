/*
 * Holds one photo row's binding and the listener its click handlers use.
 */
package evnetia

import androidx.recyclerview.widget.RecyclerView
import photobinding.AdditionalPhotosBinding

class PhotoViewHolder(
    val binding: AdditionalPhotosBinding,
    val listener: PhotoListener?
) : RecyclerView.ViewHolder(binding.root)
