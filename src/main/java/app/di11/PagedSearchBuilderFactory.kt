/*
 * Koin definition that builds a PagedSearchBuilder from the androidx paging PagedList.Config found
 * in the scope; PagedList is imported here under the alias DataResult.
 */
package app.di11

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.paging.PagedList as DataResult
import remotesearch.PagedSearchBuilder

object PagedSearchBuilderFactory : Function2<Scope, ParametersHolder, PagedSearchBuilder> {
    override fun invoke(_this: Scope, it: ParametersHolder): PagedSearchBuilder =
        PagedSearchBuilder(
            pagedListConfig = _this.get(DataResult.Config::class, null, null)
        )
}
