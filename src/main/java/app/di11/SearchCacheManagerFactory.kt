/*
 * Koin definition that creates a SearchCacheManager whose evaluation mapper is the
 * AppointmentMapper from the scope, the same mapper type the search providers receive.
 */
package app.di11

import app.counter.data.AppointmentMapper
import app.search2.SearchCacheManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchCacheManagerFactory : Function2<Scope, ParametersHolder, SearchCacheManager> {
    override fun invoke(_this: Scope, it: ParametersHolder): SearchCacheManager =
        SearchCacheManager(
            evaluationMapper = _this.get(AppointmentMapper::class, null, null)
        )
}
