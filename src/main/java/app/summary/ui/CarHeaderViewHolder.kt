/*
 * Holds the inflated car header binding so the delegate can reach its text view.
 */
package app.summary.ui

import androidx.recyclerview.widget.RecyclerView
import summarybinding.ItemCarSummaryHeaderBinding

class CarHeaderViewHolder(
    val binding: ItemCarSummaryHeaderBinding
) : RecyclerView.ViewHolder(binding.root)
