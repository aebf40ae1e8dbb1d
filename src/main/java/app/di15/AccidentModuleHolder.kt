/*
 * Declares the accident Koin module: module() creates a Module and runs AccidentModuleDefinition
 * on it, registering the repository, its formatter and six use-case factories. Each use case
 * resolves AccidentRepository, which resolves AccidentFormatter; both need EntityUpdater, and
 * three use cases also need Executor, neither of which is registered here.
 */
package app.di15

import app.accident.model.AccidentRepository
import app.accident2.AccidentFormatter
import org.koin.core.module.Module as DiScope
import org.koin.dsl.module
import org.koin.core.registry.ScopeRegistry
import di.registrar.rootQualifier
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.usecase.ParamSuspendProducer

val accidentModule  = module(moduleDeclaration = AccidentModuleDefinition)

object AccidentModuleDefinition : Function1<DiScope, Unit> {
    override fun invoke(module: DiScope) {
        with(module) {
            // AuctionRunningAction resolves the AccidentFormatter that the next call binds.
            bindInternal<AccidentRepository>(null, AuctionRunningAction)

            bindInternal<AccidentFormatter>(null, ViewModelFactory)

            bindFactory<ObservableUseCase<*, *>>(ScopeRegistry.rootQualifier, AdditionalInfoDao, "module" to "AccidentGetUseCase")

            // This binding has the same type and qualifier as the next one, so only the factory
            // and the module string differ; the AccidentSaveUseCase key yields TortaTecTask.
            bindFactory<ExecutorTask<*>>(ScopeRegistry.rootQualifier, AcceptBidDialog,"module" to "AccidentSaveUseCase")

            bindFactory<ExecutorTask<*>>(ScopeRegistry.rootQualifier, CarInfoViewModel,"module" to "AccidentConfirmUseCase")

            bindFactory<ParamSuspendProducer<*, *>>(ScopeRegistry.rootQualifier, AdditionalInfoInteractor,"module" to "AccidentAddImageUseCase")

            bindFactory<ParamSuspendProducer<*, *>>(ScopeRegistry.rootQualifier, OverviewViewModel,"module" to "AccidentRemoveImageUseCase")

            bindFactory<ParamSuspendProducer<*, *>>(ScopeRegistry.rootQualifier, CollectEventsCoroutine,"module" to "AccidentSetRepairedByUseCase")
        }
    }
}
