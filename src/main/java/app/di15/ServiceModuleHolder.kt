package app.di15

import org.koin.core.module.Module as DiScope
import org.koin.core.registry.ScopeRegistry
import di.registrar.rootQualifier
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.service.BuildYearValidatorHolder
import app.service.ServiceEntityMapper
import app.service.ServiceFormBuilder
import inspection3.SaveServiceCallback
import inspection3.ServiceParamsMapper

/**
 * Module value built from ServiceModuleDefinition, wiring service mappers, callback, validator
 * holder and four use cases.
 */
val serviceModule  = module(ServiceModuleDefinition)

object ServiceModuleDefinition : Function1<DiScope, Unit> {
    override fun invoke(module: DiScope) {
        with(module) {
            // The four internal bindings supply form, mapping and callback collaborators for the
            // use case factories below.
            bindInternal<ServiceFormBuilder>(null, LicensePlateState)

            bindInternal<ServiceParamsMapper>(null, CarDetailsSaveFactory)

            bindInternal<ServiceEntityMapper>(null, CarDetailsConfirmFactory)

            bindInternal<SaveServiceCallback>(null, EvaluationFactory)

            // Two ObservableUseCase and two ExecutorTask bindings share types here; each is told
            // apart only by its "module" tag.
            bindFactory<ObservableUseCase>(ScopeRegistry.rootQualifier, ActionsOnClick, "module" to "ServiceServiceUseCase")

            bindFactory<ExecutorTask>(ScopeRegistry.rootQualifier, AuctionSelector,"module" to "SaveServiceUseCase")

            bindFactory<ExecutorTask>(ScopeRegistry.rootQualifier, BidSelector,"module" to "ServiceNavigateUseCase")

            bindFactory<ObservableUseCase>(ScopeRegistry.rootQualifier, CarEvaluationService,"module" to "NAME_VALIDATE_DATA_SERVICE_USECASE")

            // BuildYearValidatorHolder needs a MonthYearValidator resolvable from the scope.
            bindInternal<BuildYearValidatorHolder>(null, CarSummaryFactory)
        }
    }
}
