/*
 * Constructs SaveGardeRaTask from the GardeRaApi and Executor held in the scope, passing the api
 * first and the executor second, and leaves the parameters unused.
 */
package app.di23

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.gardera.SaveGardeRaTask
import belnovik.GardeRaApi
import java.util.concurrent.Executor

internal object ExecutorBoundDataDefinition : Function2<Scope, ParametersHolder, SaveGardeRaTask> {
  override fun invoke(p1: Scope, p2: ParametersHolder): SaveGardeRaTask {
    return SaveGardeRaTask(p1.get<GardeRaApi>(GardeRaApi::class),
        p1.get<Executor>(Executor::class))
  }
}
