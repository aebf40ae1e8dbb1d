/*
 * Registers two root-scope factory bindings, so each lookup constructs a new use case.
 * OverviewUseCase is built by RemoteCoordinatorFactory and SubmitEvaluationUseCase by
 * SyncSettingsFactory.
 */
package app.di7

import org.koin.core.registry.ScopeRegistry
import di.registrar.rootQualifier
import app.evaluation2.OverviewUseCase
import app.evaluation2.SubmitEvaluationUseCase
import app.language.applyDefinition
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module as DiScope
import kotlin.Unit

object ServiceModuleDefinitions : Function1<DiScope, Unit> {
    override fun invoke(module: DiScope) {
        run {
            applyDefinition(
                BeanDefinition(ScopeRegistry.rootQualifier, OverviewUseCase::class, null, RemoteCoordinatorFactory, Kind.Factory, emptyList()),
                module, module, "module", "factory",
            )
        }
        run {
            // SyncSettingsFactory also needs a ScheduledActionStore and the APPLICATION_SCOPE
            // CoroutineScope, and both must be registered in a loaded module.
            applyDefinition(
                BeanDefinition(ScopeRegistry.rootQualifier, SubmitEvaluationUseCase::class, null, SyncSettingsFactory, Kind.Factory, emptyList()),
                module, module, "module", "factory",
            )
        }
    }
}
