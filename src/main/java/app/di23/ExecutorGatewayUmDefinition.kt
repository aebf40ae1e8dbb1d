package app.di23

import app.di.core.Scope2
import app.di.params.ParametersHolder
import app.loader.RepositoryLoader
import damages.DamagesCallbacks
import java.util.concurrent.Executor

internal object ExecutorGatewayUmDefinition : Function2<Scope2, ParametersHolder, RepositoryLoader> {
  override fun invoke(p1: Scope2, p2: ParametersHolder): RepositoryLoader {
    // Resolved in this order, yet passed to RepositoryLoader as callbacks then executor.
    val executor = p1.get(null, Executor::class, null) as Executor
    val callbacks = p1.get(null, DamagesCallbacks::class, null) as DamagesCallbacks
    return RepositoryLoader(callbacks, executor)
  }
}
