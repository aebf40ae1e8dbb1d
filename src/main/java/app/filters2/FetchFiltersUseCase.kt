/*
 * Fetches the filter list to display by delegating to the filters repository; the NoFilters
 * parameter is not read.
 */
package app.filters2

import filters.FetchResult
import filters.FiltersRepository
import filters.NoFilters
import app.usecase.ParamSuspendProducer

class FetchFiltersUseCase(
    private val repository: FiltersRepository
) : ParamSuspendProducer<NoFilters, FetchResult>() {
    override suspend fun produce(param: NoFilters): FetchResult {
        return repository.fetchFilters()
    }
}
