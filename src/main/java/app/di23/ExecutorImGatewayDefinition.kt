/*
 * Produces the ConfirmDamageTask that VelraVioModule registers as the singleton ExecutorTask named
 * ConfirmDamagesUseCase.
 */
package app.di23

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.loader.ConfirmDamageTask
import damages.DamagesCallbacks
import java.util.concurrent.Executor

internal object ExecutorImGatewayDefinition : Function2<Scope, ParametersHolder, ConfirmDamageTask> {
  override fun invoke(p1: Scope, p2: ParametersHolder): ConfirmDamageTask {
    val executor = p1.get<Executor>(Executor::class)
    val callbacks = p1.get<DamagesCallbacks>(DamagesCallbacks::class)
    // The callbacks go first and the executor second, the reverse of the order in which they were
    // resolved above.
    return ConfirmDamageTask(callbacks, executor)
  }
}
