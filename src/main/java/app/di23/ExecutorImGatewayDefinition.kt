package app.di23

import app.di.core.Scope2
import app.di.params.ParametersHolder
import app.loader.ConfirmDamageTask
import damages.DamagesCallbacks
import java.util.concurrent.Executor

internal object ExecutorImGatewayDefinition : Function2<Scope2, ParametersHolder, ConfirmDamageTask> {
  override fun invoke(p1: Scope2, p2: ParametersHolder): ConfirmDamageTask {
    // The constructor takes callbacks first and executor second, the reverse of resolution order
    // here.
    val executor = p1.get(null, Executor::class, null) as Executor
    val callbacks = p1.get(null, DamagesCallbacks::class, null) as DamagesCallbacks
    return ConfirmDamageTask(callbacks, executor)
  }
}
