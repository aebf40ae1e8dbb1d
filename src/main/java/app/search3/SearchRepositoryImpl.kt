/*
 * Turns a query into a suggestion state in four steps: it reads appointments from a source chosen
 * by query length, keeps those whose car the matcher accepts, caches them and reduces each one to
 * suggestions. doSearch and the empty-result branch use the same three-character threshold, so an
 * empty state names the source that was actually searched.
 */
package app.search3

import app.search.SearchSuggestion
import app.search.SearchSuggestionParams
import app.search.SearchSuggestionProvider
import app.search.SuggestionsState
import app.search2.SearchCacheManager
import app.search2.SearchMatcher
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import io.reactivex.rxjava3.core.Observable

class SearchRepositoryImpl(
    private val localSuggestionSource: LocalSuggestionSource,
    private val remoteSuggestionSource: RemoteSuggestionSource,
    private val searchResultReducer: SearchMatcher,
    private val searchCacheManager: SearchCacheManager
) : SearchSuggestionProvider {
    /**
     * Provides suggestions for the query. Queries shorter than three characters are matched
     * against the locally stored appointments, longer ones against appointments fetched from
     * the server. The matching appointments are cached.
     */
    override fun suggest(params: SearchSuggestionParams): Observable<SuggestionsState> {
        val query = params.query
        return doSearch(query)
            .flatMap { appointments ->
                val filteredCars: MutableList<AppointmentEntity> = ArrayList()
                for (entity in appointments) {
                    if (!searchResultReducer.matches(query, entity.car)) {
                        continue
                    }
                    filteredCars.add(entity)
                }
                // The cache receives the filtered list on every emission, including an empty one,
                // before suggestions are built.
                searchCacheManager.cache(filteredCars)

                val result = mutableListOf<SearchSuggestion>()
                for (entity in filteredCars) {
                    result.addAll(searchResultReducer.reduce(query, entity))
                }
                // One entity can yield several suggestions, and the combined list is ordered by
                // criteria.
                Observable.just<List<SearchSuggestion>>(result.sortedBy { it.criteria })
            }
            .map {
                if (it.isNotEmpty()) {
                    return@map SuggestionsState.Success(it)
                }

                // For example, no suggestions for "ab" give EmptyLocalResult and for "abc" give
                // EmptyRemoteResult; changing this threshold without changing doSearch would
                // mislabel the source.
                if (query.length < 3) {
                    return@map SuggestionsState.EmptyLocalResult(query)
                } else {
                    return@map SuggestionsState.EmptyRemoteResult(query)
                }
            }
    }

    private fun doSearch(query: String): Observable<List<AppointmentEntity>> {
        return if (query.length < 3) {
            localSuggestionSource.observeAll()
        } else {
            remoteSuggestionSource.observe(query)
        }
    }
}
