/*
 * Koin definition that builds a SearchRepository from the RemoteSearchDataProvider and
 * SearchCacheManager in the scope, so both must be declared in the loaded Koin modules.
 */
package app.di11

import app.search2.SearchCacheManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remotesearch.RemoteSearchDataProvider
import remotesearch.SearchRepository

object RemoteSearchRepositoryFactory : Function2<Scope, ParametersHolder, SearchRepository> {
    override fun invoke(_this: Scope, it: ParametersHolder): SearchRepository = SearchRepository(
        remoteSearchDataProvider = _this.get(RemoteSearchDataProvider::class, null, null),
        searchCacheManager = _this.get(SearchCacheManager::class, null, null)
    )
}
