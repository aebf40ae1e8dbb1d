/*
 * Keeps a binary row's binding so its delegate can reach the row's views.
 */
package app.options

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemEditBinaryBinding

class BinaryViewHolder(val binding: ItemEditBinaryBinding) :
    RecyclerView.ViewHolder(binding.root)
