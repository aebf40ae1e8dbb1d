/*
 * Builds a FiltersRepositoryImpl from four unqualified scope lookups, each typed by inference from
 * the constructor parameter at its position.
 */
package app.di11

import app.filters2.FiltersRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CarStatisticsFragment : Function2<Scope, ParametersHolder, FiltersRepositoryImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): FiltersRepositoryImpl {
        return FiltersRepositoryImpl(scope.get(), scope.get(),
                scope.get(), scope.get())
    }
}
