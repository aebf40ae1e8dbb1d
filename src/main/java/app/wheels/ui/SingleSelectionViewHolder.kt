/*
 * Exposes the header, title and root views of a single-selection row for binding and click
 * handling.
 */
package app.wheels.ui

import androidx.recyclerview.widget.RecyclerView
import wheelsbinding.ItemWheelsSingleSelectionListBinding

class SingleSelectionViewHolder(binding: ItemWheelsSingleSelectionListBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val header = binding.tvHeader
    val titleView = binding.tvTitle

    val root = binding.root
}
