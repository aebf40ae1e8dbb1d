/*
 * Supplies Koin with a new EmptyPlaceholder on every call, ignoring both the scope and the
 * parameters it receives.
 */
package app.di5

import app.placeholder.EmptyPlaceholder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EvaluationDataSourceDefinition : Function2<Scope, ParametersHolder, EmptyPlaceholder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EmptyPlaceholder {
        return EmptyPlaceholder()
    }
}
