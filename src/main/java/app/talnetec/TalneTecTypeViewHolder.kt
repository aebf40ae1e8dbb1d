/*
 * Holds the inflated row binding so the adapter can fill it.
 */
package app.talnetec

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemVinInfoTypeBinding

class TalneTecTypeViewHolder(
    val binding: ItemVinInfoTypeBinding
) : RecyclerView.ViewHolder(binding.root)
