/*
 * Makes the RepositoryLoader that VelraVioModule registers as the singleton ObservableUseCase
 * named VelraVioSubscribeOnDamagesUseCase.
 */
package app.di23

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.loader.RepositoryLoader
import damages.DamagesCallbacks
import java.util.concurrent.Executor

internal object ExecutorGatewayUmDefinition : Function2<Scope, ParametersHolder, RepositoryLoader> {
  override fun invoke(p1: Scope, p2: ParametersHolder): RepositoryLoader {
    val executor = p1.get<Executor>(Executor::class)
    val callbacks = p1.get<DamagesCallbacks>(DamagesCallbacks::class)
    // The executor is resolved before the callbacks, but the constructor takes the callbacks
    // first.
    return RepositoryLoader(callbacks, executor)
  }
}
