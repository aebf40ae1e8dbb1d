package app.di20

import reactive.disposables.DisposableGroup
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

/**
 * Each call returns a new, empty DisposableGroup.
 */
object DisposableGroupFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return DisposableGroup()
    }
}
