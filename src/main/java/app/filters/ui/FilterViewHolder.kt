/*
 * Holds a filter row's binding and the listener that receives its toggles.
 */
package app.filters.ui

import androidx.recyclerview.widget.RecyclerView
import databinding.FilterItemBinding

class FilterViewHolder(val binding: FilterItemBinding, val listener: FilterItemListener) : RecyclerView.ViewHolder(binding.root)
