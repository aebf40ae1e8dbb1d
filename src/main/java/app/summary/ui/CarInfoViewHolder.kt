/*
 * Holds the info binding whose header and value text views the delegate fills.
 */
package app.summary.ui

import androidx.recyclerview.widget.RecyclerView
import summarybinding.ItemCarSummaryInfoBinding

class CarInfoViewHolder(
    val binding: ItemCarSummaryInfoBinding
) : RecyclerView.ViewHolder(binding.root)
