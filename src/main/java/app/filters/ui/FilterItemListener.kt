package app.filters.ui

import filters.Filter

/**
 * Notified when a single filter row is clicked.
 */
interface FilterItemListener {
    fun onItemToggled(item: Filter)
}
