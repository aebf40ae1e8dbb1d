/*
 * Builds a SearchUseCase whose only dependency is the scope's unqualified AppDispatchers binding;
 * the parameters holder is ignored.
 */
package app.injection2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.search4.SearchUseCase

internal object SearchUseCaseFactory : (Scope, ParametersHolder) -> SearchUseCase {
  override fun invoke(p1: Scope, p2: ParametersHolder): SearchUseCase = SearchUseCase(p1.get(app.domain.AppDispatchers::class, null, null))
}
