package app.di20

import analytics2.AnalyticsDependencies
import app.sync2.SyncStatusNotifier
import tortatec.TortaTecProcessor
import sync.SyncBundle
import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder

/**
 * Assembles a SyncBundle from three unqualified bindings; each of TortaTecProcessor,
 * SyncStatusNotifier and AnalyticsDependencies must be resolvable in the scope.
 */
object SyncBundleFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): Any {
        return SyncBundle(
            syncProcessor = scope.get(qualifier = null, clazz = TortaTecProcessor::class),
            syncStatusManager = scope.get(qualifier = null, clazz = SyncStatusNotifier::class),
            exceptionReporter = scope.get(qualifier = null, clazz = AnalyticsDependencies::class)
        )
    }
}
