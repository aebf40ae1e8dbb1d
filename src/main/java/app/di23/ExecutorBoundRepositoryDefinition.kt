package app.di23

import app.di.core.Scope2
import app.di.params.ParametersHolder
import app.gardera.LoadGardeRaTask
import belnovik.GardeRaApi
import java.util.concurrent.Executor

internal object ExecutorBoundRepositoryDefinition : Function2<Scope2, ParametersHolder, LoadGardeRaTask> {
  override fun invoke(p1: Scope2, p2: ParametersHolder): LoadGardeRaTask {
    // Api comes first and executor second in LoadGardeRaTask's constructor.
    return LoadGardeRaTask(p1.get(null, GardeRaApi::class, null) as GardeRaApi,
        p1.get(null, Executor::class, null) as Executor)
  }
}
