package app.search2

import ff.Evaluation
import androidx.paging.PageKeyedDataSource as h_2

/*
 delivers the cached items whose id matches the category id, leaving out the items whose id is in the filter ids
 */
class FilteredSearchDataSource(
    private val searchCacheManager: SearchCacheManager,
    private val categoryId: Int,
    private val filterIds: List<Int>
) :
    h_2<String, Evaluation>() {

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, Evaluation>
    ) {
        // Keeps only items whose id equals categoryId; with an empty cache or no match the
        // callback gets an empty list.
        var items = searchCacheManager.cachedItems.filter { it.id == categoryId }
        // Drops any survivor whose id is in filterIds, so listing categoryId there empties the
        // result.
        items = items.filter { it.id !in filterIds }
        // Null is passed as the second argument, so there is no key to load more from.
        callback.a(items, null)
    }


    /*
    all items are delivered in the initial load, so these load nothing
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, Evaluation>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, Evaluation>
    ) {
    }


}
