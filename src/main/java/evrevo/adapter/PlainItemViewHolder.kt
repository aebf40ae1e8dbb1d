/*
 * Holds the plain-row binding and the FlowItemListener that PlainItemClickListener reaches through
 * the holder when the row is tapped.
 */
package evrevo.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemManualFlowPlainBinding
import app.flow.FlowItemListener

internal class PlainItemViewHolder(val binding: ItemManualFlowPlainBinding,
                                   val listener: FlowItemListener)
    : RecyclerView.ViewHolder(binding.root)
