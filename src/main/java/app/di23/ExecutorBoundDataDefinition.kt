package app.di23

import app.di.core.Scope2
import app.di.params.ParametersHolder
import app.gardera.SaveGardeRaTask
import belnovik.GardeRaApi
import java.util.concurrent.Executor

internal object ExecutorBoundDataDefinition : Function2<Scope2, ParametersHolder, SaveGardeRaTask> {
  override fun invoke(p1: Scope2, p2: ParametersHolder): SaveGardeRaTask {
    // Same dependencies and order as the load task: api, then executor.
    return SaveGardeRaTask(p1.get(null, GardeRaApi::class, null) as GardeRaApi,
        p1.get(null, Executor::class, null) as Executor)
  }
}
