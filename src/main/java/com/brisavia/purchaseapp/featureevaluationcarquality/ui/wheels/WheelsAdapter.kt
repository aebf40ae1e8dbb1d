/*
 * RecyclerView adapter for the wheels screen items. It hands view type selection, view holder
 * creation and binding for the current list to one delegates manager, so each item kind needs a
 * registered delegate.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.adapter.delegate.AdapterDelegatesManager

import app.wheel2.Wheel

internal class WheelsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so callers must trigger a refresh
     * themselves.
     */
    var items: List<WheelsItemState> = emptyList()

    // Delegates are registered by the owner of the adapter
    val delegatesManager = AdapterDelegatesManager<List<WheelsItemState>>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    /**
     * Keeps only wheel entries in list order and drops every other item kind.
     */
    fun getWheels(): List<Wheel> {
        return items.filterIsInstance<WheelsItemState.WheelItem>().map { it.wheel }
    }
}
