/*
 * Contract for loading filters in a coroutine and saving a list of filter items.
 */
package filters

interface FiltersRepository {
    suspend fun fetchFilters(): FetchResult
    fun saveFilters(params: FiltersSaveParams)
}
