/*
 * Contract a view holder uses to report that a filter row was toggled.
 */
package app.filters.ui

import filters.FilterItem

interface FilterItemListener {
    fun onItemToggled(item: FilterItem)
}
