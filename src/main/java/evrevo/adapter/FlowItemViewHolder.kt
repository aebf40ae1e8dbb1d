/*
 * Keeps the FlowItem row binding together with the listener that FlowItemClickListener calls when
 * the row is tapped.
 */
package evrevo.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemManualFlowFlowBinding
import app.flow.FlowItemListener

internal class FlowItemViewHolder(val binding: ItemManualFlowFlowBinding,
                                  val listener: FlowItemListener)
    : RecyclerView.ViewHolder(binding.root)
