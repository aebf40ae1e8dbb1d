/*
 * Shows service items in a RecyclerView, where rootItems holds every item and visibleItems holds
 * only the displayable ones wrapped as ServiceViewItem. The row count, view types and binding all
 * read visibleItems through the delegates manager. Edits go to rootItems first, and then
 * updateVisibleItems rebuilds the visible list and redraws it.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.AdapterDelegatesManager
import inspection3.ServiceItem
import com.brisavia.validator.ValidationResult

class ServiceItemAdapter(val manager: ServiceItemFinder) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val rootItems = ArrayList<ServiceItem>()
    val visibleItems = ArrayList<ServiceViewData>()

    val delegatesManager = AdapterDelegatesManager<List<ServiceViewData>>()

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(position, visibleItems)
    }

    fun findVisibleItem(parentTK: String): ServiceViewData.ServiceViewItem? {
        return manager.findItemByParentTK(parentTK, visibleItems)
    }

    fun indexOfRootItem(parentTK: String): Int {
        // Returns the first matching index, or -1 when no root item has that key.
        rootItems.forEachIndexed { index, serviceItem ->  if(serviceItem.translationKey == parentTK) return index}
        return -1
    }

    /**
     * Rebuilds the visible list from the given list and redraws every row; for example, three root
     * items with the second not displayable give two rows.
     */
    fun updateVisibleItems(rootItems: List<ServiceItem>) {
        visibleItems.clear()
        visibleItems.addAll(rootItems.filter { it.isDisplayable }.map { ServiceViewData.ServiceViewItem(it) }.toMutableList())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(visibleItems, position, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    /**
     * The position indexes rootItems, not visible rows, and that item must be a SelectedValueItem
     * or the cast throws; its validation is reset to a passing result with no entries.
     */
    fun updateHeaderGallery(selectedValue: String?, position: Int, isDisplayable: Boolean) {
        if (!rootItems.isNullOrEmpty()) {
            (rootItems[position] as ServiceItem.SelectedValueItem).let {
                it.setDisplayable(isDisplayable)
                it.setSelectedValue(selectedValue)
                it.setValidationResult(ValidationResult(emptyMap(), true))
                rootItems[position] = it
                updateVisibleItems(rootItems)
            }
        }
    }

    /**
     * indexOf relies on equals, so the item must already match an entry of visibleItems, and only
     * that row is redrawn.
     */
    fun refreshItem(item: ServiceViewData.ServiceViewItem) {
        val index = visibleItems.indexOf(item)
        visibleItems[index] = item
        notifyItemChanged(index)
    }

    fun setRootItemExpanded(translationKey: String, isExpanded: Boolean) {
        if (rootItems.isNullOrEmpty()) return
        val index = indexOfRootItem(translationKey)
        val item = rootItems[index]
        item.setDisplayable(isExpanded)
        rootItems[index] = item
        updateVisibleItems(rootItems)
    }
}
