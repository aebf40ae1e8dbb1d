/*
 * Holds only the disabled summary row binding; it carries no listener, because these rows are not
 * wired for taps.
 */
package evrevo.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemManualFlowSummaryDisabledBinding

internal class SummaryDisabledViewHolder(val binding: ItemManualFlowSummaryDisabledBinding)
    : RecyclerView.ViewHolder(binding.root)
