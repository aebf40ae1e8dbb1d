/*
 * Holds one tab row's binding and the listener that the DEFAULT-state click handler calls.
 */
package app.evaluation.tabs

import androidx.recyclerview.widget.RecyclerView
import ui.binding.CaptionBinding

class TabViewHolder(
    val binding: CaptionBinding,
    val listener: OnTabSelectedListener?
) : RecyclerView.ViewHolder(binding.rootLayout)
