/*
 * Saves a filter selection by passing the params to the repository's saveFilters; the executor is
 * handed to the ExecutorTask base.
 */
package app.filters2

import app.domain.ExecutorTask
import filters.FiltersRepository
import filters.FiltersSaveParams
import java.util.concurrent.Executor

class SaveFiltersUseCase(
    private val repository: FiltersRepository,
    threadExecutor: Executor
) : ExecutorTask<FiltersSaveParams>(threadExecutor) {

    override fun process(params: FiltersSaveParams) {
        repository.saveFilters(params)
    }
}
