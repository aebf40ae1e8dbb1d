/*
 * Holds an inflated photo row binding together with the listener that its gallery taps are
 * forwarded to.
 */
package ui

import androidx.recyclerview.widget.RecyclerView
import databinding.DamagePhotosBinding

class DamagePhotosViewHolder(
    val binding: DamagePhotosBinding,
    val clickListener: DamageItemClickListener
) : RecyclerView.ViewHolder(binding.root)
