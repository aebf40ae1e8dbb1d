/*
 * Loads the current per-status counters and turns their counters map into the display filter
 * result through the show mapper.
 */
package app.filters2

import ff.CountersSource
import filters.FetchResult

class FilterInfoProvider (
    private val counterRepository: CountersSource,
    private val filtersToShowMapper: FiltersToShowMapper
)  {

    suspend fun loadFilterInfo(): FetchResult {
        val fetchResult: Counters = counterRepository.getCounters()
        return filtersToShowMapper.map(fetchResult.counters)
    }
}
