/*
 * Koin definition that puts three objects from the scope into a single SearchDependencies value,
 * giving each one an argument name that differs from its type name.
 */
package app.di11

import app.counter.data.AppointmentMapper
import app.data.db.EntityUpdater
import app.search2.SearchMatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remotesearch.SearchDependencies

/**
 * Spája updater, matcher a mapper do jedného vstupného contextu.
 */
object SearchDependenciesFactory : Function2<Scope, ParametersHolder, SearchDependencies> {
    /**
     * EntityUpdater is passed as appDatabase and SearchMatcher as searchResultReducer, the same
     * argument names the other search definitions use.
     */
    override fun invoke(_this: Scope, it: ParametersHolder): SearchDependencies = SearchDependencies(
        appDatabase = _this.get(EntityUpdater::class, null, null),
        searchResultReducer = _this.get(SearchMatcher::class, null, null),
        evaluationResponseMapper = _this.get(AppointmentMapper::class, null, null)
    )
}
