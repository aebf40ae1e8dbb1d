/*
 * Registers root-scope bindings for most of the types GalvaLioViewModel's definition resolves,
 * plus the view model itself and a CarDetailWriter. Factory bindings go through applyDefinition
 * and yield a new object on every request. Singleton bindings go through
 * DefinitionRegistrar.register and are built eagerly when the module is flagged createdAtStart.
 * Each definition runs its own lookups only when it builds an instance.
 */
package app.di7

import app.billing.ui.PriceAnalyticsTracker
import app.billing.ui.GalvaLioViewModel
import org.koin.core.registry.ScopeRegistry
import di.registrar.rootQualifier
import app.evaluation2.RejectReasonCheckUseCase
import app.evaluation2.SubmitOfferUseCase
import app.evaluation2.TransportInfoUseCase
import app.language.applyDefinition
import app.report.price.PriceFormatHelper
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import di.registrar.DefinitionRegistrar
import di.registrar.createdAtStart
import di.registrar.prepareForCreationAtStart
import org.koin.core.module.Module as DiScope
import inspection.items.CarDetailWriter
import app.appointments.repository.PageRepository
import kotlin.Unit

internal object SecondaryModuleDefinitions : Function1<DiScope, Unit> {
    /**
     * Each block registers one type under the root qualifier, with a null name qualifier and no
     * secondary types, so only a lookup by that exact class finds it.
     */
    override fun invoke(module: DiScope) {
        // SubmitOfferUseCase is a factory, so every GalvaLioViewModel gets a fresh
        // instance.
        run {
            applyDefinition(
                BeanDefinition(ScopeRegistry.rootQualifier, SubmitOfferUseCase::class, null, submitOfferUseCaseDefinition, Kind.Factory, emptyList()),
                module, module, "module", "factory",
            )
        }
        run {
            // The inline lambda fills both PageRepository constructor arguments with get(). Each
            // get() is resolved by its inferred parameter type when the singleton is built.
            val factory = DefinitionRegistrar.register(
                BeanDefinition(ScopeRegistry.rootQualifier, CarDetailWriter::class, null, { PageRepository(get(), get()) }, Kind.Singleton, emptyList()),
                module,
            )
            // Singletons flagged for start-up are created eagerly
            if (module.createdAtStart) {
                module.prepareForCreationAtStart(factory)
            }
        }
        run {
            // One PriceFormatHelper instance is shared by every requester in the root scope,
            // including each GalvaLioViewModel built by PresenterViewModelFactory.
            val factory = DefinitionRegistrar.register(
                BeanDefinition(ScopeRegistry.rootQualifier, PriceFormatHelper::class, null, CoordinatorSingleton, Kind.Singleton, emptyList()),
                module,
            )
            if (module.createdAtStart) {
                module.prepareForCreationAtStart(factory)
            }
        }
        run {
            applyDefinition(
                BeanDefinition(ScopeRegistry.rootQualifier, TransportInfoUseCase::class, null, UseCaseFactory, Kind.Factory, emptyList()),
                module, module, "module", "factory",
            )
        }
        run {
            applyDefinition(
                BeanDefinition(ScopeRegistry.rootQualifier, RejectReasonCheckUseCase::class, null, SimpleUseCaseFactory, Kind.Factory, emptyList()),
                module, module, "module", "factory",
            )
        }
        run {
            applyDefinition(
                BeanDefinition(ScopeRegistry.rootQualifier, PriceAnalyticsTracker::class, null, LinkAdapterFactory, Kind.Factory, emptyList()),
                module, module, "module", "factory",
            )
        }
        run {
            // PresenterViewModelFactory reads EvaluationParams at index 0, so GalvaLioViewModel
            // must be requested with parameters.
            applyDefinition(
                BeanDefinition(ScopeRegistry.rootQualifier, GalvaLioViewModel::class, null, PresenterViewModelFactory, Kind.Factory, emptyList()),
                module, module, "module", "factory",
            )
        }
    }
}
