/*
 * Koin definition that builds SearchRepositoryImpl from four scope lookups: the local and remote
 * suggestion sources, SearchMatcher as the result reducer, and SearchCacheManager.
 */
package app.di11

import app.search2.SearchCacheManager
import app.search2.SearchMatcher
import app.search3.LocalSuggestionSource
import app.search3.RemoteSuggestionSource
import app.search3.SearchRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Konverguje local+remote source, matcher, a cache cez injektovane definície.
 */
object SearchRepositoryImplFactory : Function2<Scope, ParametersHolder, SearchRepositoryImpl> {
    /**
     * All four objects are resolved without qualifiers when this runs, so if any of them is not
     * declared, the first request for SearchRepositoryImpl fails.
     */
    override fun invoke(_this: Scope, it: ParametersHolder): SearchRepositoryImpl = SearchRepositoryImpl(
        localSuggestionSource = _this.get(LocalSuggestionSource::class, null, null),
        remoteSuggestionSource = _this.get(RemoteSuggestionSource::class, null, null),
        searchResultReducer = _this.get(SearchMatcher::class, null, null),
        searchCacheManager = _this.get(SearchCacheManager::class, null, null)
    )
}
