package app.filters.ui

import filters.FilterItem.Filter

/**
 * Maps a status filter to its status enum name.
 */
object StatusNameMapper : (Filter.StatusFilter) -> String {
    override fun invoke(filter: Filter.StatusFilter): String = filter.status.name
}
