/*
 * Supplies a SaveGardeRaSyncTask wired like SaveGardeRaTask: the GardeRaApi is resolved as the
 * first constructor argument and the Executor as the second, and the ParametersHolder is not read.
 */
package app.di23

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.gardera.SaveGardeRaSyncTask
import belnovik.GardeRaApi
import java.util.concurrent.Executor

internal object ExecutorBoundHDefinition : Function2<Scope, ParametersHolder, SaveGardeRaSyncTask> {
  override fun invoke(p1: Scope, p2: ParametersHolder): SaveGardeRaSyncTask {
    return SaveGardeRaSyncTask(p1.get<GardeRaApi>(GardeRaApi::class),
        p1.get<Executor>(Executor::class))
  }
}
