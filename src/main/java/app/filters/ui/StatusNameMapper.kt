/*
 * Function object that maps a status filter to the name of its status enum.
 */
package app.filters.ui

import filters.FilterItem

object StatusNameMapper : (FilterItem.Filter) -> String {
    override fun invoke(filter: FilterItem.Filter): String = filter.status.name
}
