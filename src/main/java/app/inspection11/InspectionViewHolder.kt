/*
 * Holds the binding for one inspection row and forwards taps anywhere on the row to the optional
 * listener.
 */
package app.inspection11

import androidx.recyclerview.widget.RecyclerView

import databinding.ItemInspectionBinding as InspectionItemBinding

class InspectionViewHolder(
    val binding: InspectionItemBinding,
    val listener: ItemClickListener?
) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener(ViewHolderClickListener(this))
    }
}
