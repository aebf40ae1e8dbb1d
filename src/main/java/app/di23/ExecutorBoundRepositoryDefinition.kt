/*
 * Builds a LoadGardeRaTask from the scope's GardeRaApi and Executor, the same pair the save tasks
 * take, resolving both afresh on every call so their lifetimes follow however they are registered.
 */
package app.di23

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.gardera.LoadGardeRaTask
import belnovik.GardeRaApi
import java.util.concurrent.Executor

internal object ExecutorBoundRepositoryDefinition : Function2<Scope, ParametersHolder, LoadGardeRaTask> {
  override fun invoke(p1: Scope, p2: ParametersHolder): LoadGardeRaTask {
    // Api comes first and executor second in LoadGardeRaTask's constructor.
    return LoadGardeRaTask(p1.get<GardeRaApi>(GardeRaApi::class),
        p1.get<Executor>(Executor::class))
  }
}
