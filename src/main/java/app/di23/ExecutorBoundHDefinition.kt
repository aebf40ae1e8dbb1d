package app.di23

import app.di.core.Scope2
import app.di.params.ParametersHolder
import app.gardera.SaveGardeRaSyncTask
import belnovik.GardeRaApi
import java.util.concurrent.Executor

internal object ExecutorBoundHDefinition : Function2<Scope2, ParametersHolder, SaveGardeRaSyncTask> {
  override fun invoke(p1: Scope2, p2: ParametersHolder): SaveGardeRaSyncTask {
    // The sync variant takes the same api and executor as the async save task.
    return SaveGardeRaSyncTask(p1.get(null, GardeRaApi::class, null) as GardeRaApi,
        p1.get(null, Executor::class, null) as Executor)
  }
}
