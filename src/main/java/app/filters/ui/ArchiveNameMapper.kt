package app.filters.ui

import filters.FilterItem.Filter

/**
 * Maps a status filter to its status enum name, the same as StatusNameMapper.
 */
object ArchiveNameMapper : (Filter.StatusFilter) -> String {
    override fun invoke(filter: Filter.StatusFilter): String = filter.status.name
}
