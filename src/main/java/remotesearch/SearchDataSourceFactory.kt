/*
 * Each call to create() builds a new SearchPageDataSource from the same subject, provider, query
 * and filter ids. A source that replaces an invalidated one therefore repeats the same search from
 * the first page.
 */
package remotesearch

import androidx.paging.DataSource
import app.search.RemoteSearchState
import ff.Evaluation
import io.reactivex.subjects.PublishSubject

class SearchDataSourceFactory(
    val subject: PublishSubject<RemoteSearchState>,
    val remoteSearchDataProvider: RemoteSearchDataProvider,
    val query: String,
    val filterIds: List<Int>
) : DataSource.Factory<String, Evaluation>() {

    override fun create(): DataSource<String, Evaluation> {
        return SearchPageDataSource(subject, remoteSearchDataProvider, query, filterIds)
    }
}
