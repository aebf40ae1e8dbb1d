package app.filters.ui

import filters.FilterItem.Filter

/**
 * Notified when a single filter row is clicked.
 */
interface FilterItemListener {
    fun onItemToggled(item: Filter)
}
