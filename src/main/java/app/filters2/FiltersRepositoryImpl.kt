/*
 * Reads and saves evaluation filters: fetching delegates to the info provider, and saving maps the
 * selection into a stored filter group.
 */
package app.filters2

import ff.ArchiveAction
import filters.FetchResult
import filters.FiltersRepository
import filters.FiltersSaveParams
import app.counter.data.CacheActionHandler
import evaluation2.EvaluationFilterStore

class FiltersRepositoryImpl(
    private val filtersRepository: EvaluationFilterStore,
    private val filtersToSaveMapper: FiltersToSaveMapper,
    private val evaluationsManager: CacheActionHandler,
    private val filterInfoProvider: FilterInfoProvider
) : FiltersRepository {

    override suspend fun fetchFilters(): FetchResult =
        filterInfoProvider.loadFilterInfo()

    override fun saveFilters(data: FiltersSaveParams) {
        val filter = filtersToSaveMapper.map(data)
        // No selected status filter gives null, leaving the stored filters unchanged.
        filter?.let { filtersRepository.setFilters(it) }
        // Sent on every save, including when nothing was stored.
        evaluationsManager.handleParams(ArchiveAction.Unarchive)
    }
}
