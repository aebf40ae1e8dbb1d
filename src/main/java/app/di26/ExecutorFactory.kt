/*
 * Builds a CacheCleaner from a Koin scope's Executor and AnalyticsDependencies bindings; the app
 * module registers this object as the CacheCleaner single's definition.
 */
package app.di26

import analytics2.AnalyticsDependencies
import app.util3.CacheCleaner
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExecutorFactory : Function2<Scope, ParametersHolder, CacheCleaner> {
    /**
     * Ignores params; both dependencies are looked up by class, so each needs a binding in the
     * graph or resolution fails.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): CacheCleaner = CacheCleaner(
        executor = scope.get(Executor::class),
        analyticsDependencies = scope.get(AnalyticsDependencies::class),
    )
}
