package app.search2

import ff.Evaluation
import androidx.paging.DataSource as g_2

/*
creates a FilteredSearchDataSource for the given category id and filter ids
 */
class SearchDataSourceFactory(
    private val searchCacheManager: SearchCacheManager,
    private val categoryId: Int,
    private val filterIds: List<Int>
) : g_2.Factory<String, Evaluation>() {

    /**
     * Each call builds a new FilteredSearchDataSource over the shared cache manager, so it reads
     * whatever cachedItems holds at load time.
     */
    override fun create(): g_2<String, Evaluation> {
        return FilteredSearchDataSource(
            searchCacheManager,
            categoryId,
            filterIds
        )
    }

}
