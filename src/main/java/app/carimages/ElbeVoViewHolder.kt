/*
 * Keeps the inflated binding and the listener that gallery clicks go to.
 */
package app.carimages

import androidx.recyclerview.widget.RecyclerView
import databinding.CarPicturesBinding

class ElbeVoViewHolder(
    val binding: CarPicturesBinding,
    val itemClickListener: ItemClickListener
) : RecyclerView.ViewHolder(binding.root)
