package app.di20

import reactive.disposables.DisposableGroup
import di.scope.Scope2
import di.parameter.ParametersHolder

/**
 * Each call returns a new, empty DisposableGroup.
 */
object DisposableGroupFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return DisposableGroup()
    }
}
