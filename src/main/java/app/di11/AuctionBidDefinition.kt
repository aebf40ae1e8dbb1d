/*
 * Builds the SearchInteractor bound as app.search.SearchRepository, taking the named search
 * subject and three unqualified bindings, the PagedSearchBuilder among them, from the scope.
 */
package app.di11

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import remotesearch.SearchInteractor

object AuctionBidDefinition : Function2<Scope, ParametersHolder, SearchInteractor> {
    override fun invoke(scope: Scope, params: ParametersHolder): SearchInteractor {
        return SearchInteractor(entityUpdater = scope.get(),
                searchSubject = scope.get(qualifier = named("searchSubject")),
                dataRepository = scope.get(),
                pagedSearchBuilder = scope.get())
    }
}
