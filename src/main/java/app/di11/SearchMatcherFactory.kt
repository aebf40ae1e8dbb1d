/*
 * Koin definition that returns the SearchMatcher object itself and ignores the scope and
 * parameters.
 */
package app.di11

import app.search2.SearchMatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchMatcherFactory : Function2<Scope, ParametersHolder, SearchMatcher> {
    override fun invoke(_this: Scope, it: ParametersHolder): SearchMatcher = SearchMatcher
}
