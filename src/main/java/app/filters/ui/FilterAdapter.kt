/*
 * Shows filter headings, group filters and status filters as rows and keeps their checkbox
 * selections consistent with each other. A row click reaches onItemToggled through
 * ItemClickListener and the FilterViewHolder's listener, which is this adapter. It flips selected
 * flags on the objects in items, refreshes the rows and then hands the whole list to listener.
 */
package app.filters.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import databinding.FilterItemBinding
import databinding.HeadingBinding
import filters.FilterItem

class FilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FilterItemListener {
    /**
     * Filled by callers; list positions are adapter positions, and toggles change the selected
     * flag on these same objects.
     */
    val items = ArrayList<FilterItem>()
    var listener: SelectionListener? = null

    override fun onItemToggled(item: FilterItem) {
        // The index is found by equality before anything changes and is only used for the
        // single-row refresh of a non-group toggle.
        val itemIndex = items.indexOf(item)
        // Group toggles and individual toggles use selected, but children follow the group
        // through selected.
        item.selected = !item.selected
        if (item is FilterItem.AllFilters) {
            // Each status filter whose parentKey equals the group's translationKey takes the
            // group's new state.
            items.filterIsInstance<FilterItem.Filter>().forEach {
                if (it.parentKey == item.translationKey) it.selected = item.selected
            }
            // Every group entry with the same translationKey, this one included, is set to that
            // state as well.
            items.filterIsInstance<FilterItem.AllFilters>().forEach {
                if (it.translationKey == item.translationKey) it.selected = item.selected
            }

            // Any group change drops archived selections, then all rows are redrawn because many
            // may have changed.
            clearArchivedSelections()
            notifyDataSetChanged()
        } else {
            notifyItemChanged(itemIndex)
            // Archived is exclusive: selecting it clears every other selection
            if (item is FilterItem.Filter && item.status == EvaluationStatus.ARCHIVED) {
                // Only selecting clears the others; deselecting archived leaves the rest as they
                // are. Clearing everything and then reselecting the item leaves just this one
                // checked.
                if (item.selected) {
                    items.forEach { it.selected = false }
                    item.selected = true
                }
                notifyDataSetChanged()
            } else {
                // Choosing any other status filter drops archived, then each group checkbox is
                // recomputed from its children.
                clearArchivedSelections()
                refreshGroupStates()
            }
        }
        // Runs after every toggle and always receives the full list, not only the changed item.
        listener?.onSelectionChanged(items)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Type 0 marks heading rows and 1 every other row; onCreateViewHolder depends on these two
     * values.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] is FilterItem.FiltersHeading) 0 else 1

    fun clearArchivedSelections() {
        items.filter { it is FilterItem.Filter && it.status == EvaluationStatus.ARCHIVED }
            .forEach { it.selected = false }
    }

    // A group is selected when all of its status filters are selected
    fun refreshGroupStates() {
        items.filterIsInstance<FilterItem.AllFilters>().forEach { groupFilter ->
            val childFilters = items.filterIsInstance<FilterItem.Filter>()
                .filter { it.parentKey == groupFilter.translationKey }
            // all() is true for an empty list, so a group with no children becomes selected; with
            // child A selected and B not, it becomes false.
            groupFilter.selected = childFilters.all { it.selected }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is FilterViewHolder) {
            holder.binding.checkbox.setChecked(item.selected)
            // CountLabelFormatter turns a text into the text plus " (3)" when availableCount is 3,
            // and into the text plus a space when it is 0.
            holder.binding.textViewFilter.formattingStrategy = CountLabelFormatter(holder, item)
            holder.binding.textViewFilter.applyTranslation(item.translationKey, null)
            // A new listener on each bind ties the click to the item now at this position, since
            // holders are reused.
            holder.binding.root.setOnClickListener(ItemClickListener(holder, item))
        }
        if (holder is HeadingViewHolder) {
            holder.binding.textViewFilter.applyTranslation(item.translationKey, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                val binding = HeadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeadingViewHolder(binding)
            }
            else -> {
                val binding = FilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The adapter passes itself as listener, so clicks in these rows come back to
                // onItemToggled.
                FilterViewHolder(binding, this)
            }
        }
}
