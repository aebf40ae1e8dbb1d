/*
 * Declares the service Koin module: module() creates a Module and runs ServiceModuleDefinition on
 * it, registering five types through bindInternal and four use-case factories through bindFactory.
 */
package app.di15

import org.koin.core.module.Module as DiScope
import org.koin.dsl.module
import org.koin.core.registry.ScopeRegistry
import di.registrar.rootQualifier
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.service.BuildYearValidatorHolder
import app.service.ServiceEntityMapper
import app.service.ServiceFormBuilder
import inspection3.SaveServiceCallback
import inspection3.ServiceParamsMapper

val serviceModule  = module(moduleDeclaration = ServiceModuleDefinition)

object ServiceModuleDefinition : Function1<DiScope, Unit> {
    override fun invoke(module: DiScope) {
        with(module) {
            bindInternal<ServiceFormBuilder>(null, ServiceSingleDefinition)

            bindInternal<ServiceParamsMapper>(null, PaymentServiceSingleDefinition)

            bindInternal<ServiceEntityMapper>(null, ValidatorSingleDefinition)

            bindInternal<SaveServiceCallback>(null, BundleSingleDefinition)

            // Two ObservableUseCase and two ExecutorTask factories share the root qualifier, so
            // besides the factory, their module strings, all distinct, are what set them apart.
            bindFactory<ObservableUseCase<*, *>>(ScopeRegistry.rootQualifier, ExecutorWrapperSingleDefinition, "module" to "ServiceServiceUseCase")

            bindFactory<ExecutorTask<*>>(ScopeRegistry.rootQualifier, FeatureSingleDefinition,"module" to "SaveServiceUseCase")

            bindFactory<ExecutorTask<*>>(ScopeRegistry.rootQualifier, GatewaySingleDefinition,"module" to "ServiceNavigateUseCase")

            bindFactory<ObservableUseCase<*, *>>(ScopeRegistry.rootQualifier, RepositorySingleDefinition,"module" to "NAME_VALIDATE_DATA_SERVICE_USECASE")

            // CarSummaryFactory resolves MonthYearValidator only when it is invoked, and this
            // module does not register that type.
            bindInternal<BuildYearValidatorHolder>(null, CarSummaryFactory)
        }
    }
}
