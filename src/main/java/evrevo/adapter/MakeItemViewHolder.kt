/*
 * Pairs the make-row binding with the FlowItemListener that MakeItemClickListener notifies on a
 * tap.
 */
package evrevo.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemManualFlowMakeBinding
import app.flow.FlowItemListener

internal class MakeItemViewHolder(val binding: ItemManualFlowMakeBinding,
                                  val listener: FlowItemListener)
    : RecyclerView.ViewHolder(binding.root)
