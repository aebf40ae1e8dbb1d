/*
 * Koin factory that returns a new MainHeaderRepositoryImpl, which needs no dependencies, so the
 * scope and parameters go unused.
 */
package app.mainheader

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.header.HeaderView as MainHeaderRepository

internal object MainHeaderRepositoryDefinition : (Scope, ParametersHolder) -> MainHeaderRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = MainHeaderRepositoryImpl()
}
