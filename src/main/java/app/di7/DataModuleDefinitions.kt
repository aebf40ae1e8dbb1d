package app.di7

import analytics.EditPiTracker
import analytics.InspectionAnalytics
import analytics.InspectionTrackingContext
import org.koin.core.registry.ScopeRegistry
import di.registrar.rootQualifier
import app.evaluation2.EvaluationActionsUseCase
/* not yet in the build:
import app.info.AdditionalInfoRepository
import app.language.applyDefinition
*/
import app.language.applyDefinition
import inspection.navigation.GlobalNavigator
import app.navigation.SectionNavigator
import app.overview.OverviewEventHolder
import app.report.price.PriceRepository
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import di.registrar.DefinitionRegistrar
import di.registrar.createdAtStart
import di.registrar.prepareForCreationAtStart
import org.koin.core.module.Module as DiScope
import inspection.items.InspectionItemStore
import inspection.items.ScheduledActionStore
import kotlin.Unit

/**
 * Registers data-layer bindings: the first five are singletons, the last six are factories that
 * build a new instance per lookup.
 */
object DataModuleDefinitions : Function1<DiScope, Unit> {
    override fun invoke(module: DiScope) {
        run {
            // Binds PriceRepository in the root scope with no qualifier, so a second unqualified
            // PriceRepository binding would collide with this one.
            val factory = DefinitionRegistrar.register(
                BeanDefinition(ScopeRegistry.rootQualifier, PriceRepository::class, null, AdditionalInfoDao, Kind.Singleton, emptyList()),
                module,
            )
            // Singletons flagged for start-up are created eagerly
            if (module.createdAtStart) {
                // Eager creation applies only to singletons; the factory registrations below have
                // no start-up step because they are never cached.
                module.prepareForCreationAtStart(factory)
            }
        }
        // GlobalNavigator is a singleton, so every caller shares one navigator instance.
        run {
            val factory = DefinitionRegistrar.register(
                BeanDefinition(ScopeRegistry.rootQualifier, GlobalNavigator::class, null, GlobalNavigatorDefinition, Kind.Singleton, emptyList()),
                module,
            )
            if (module.createdAtStart) {
                module.prepareForCreationAtStart(factory)
            }
        }
        // SectionNavigator is bound to SectionNavigationListener and kept as one shared instance.
        run {
            val factory = DefinitionRegistrar.register(
                BeanDefinition(ScopeRegistry.rootQualifier, SectionNavigator::class, null, SectionNavigationListener, Kind.Singleton, emptyList()),
                module,
            )
            if (module.createdAtStart) {
                module.prepareForCreationAtStart(factory)
            }
        }
        /* not yet in the build: app.info.AdditionalInfoRepository and its definition AdditionalInfoInteractor stand nowhere
         * under another name (no class in the tree is asked for as a singleton that this module should hold)
        // AdditionalInfoRepository is a singleton, so state it holds lives as long as the root
        // scope.
        run {
            val factory = DefinitionRegistrar.register(
                BeanDefinition(ScopeRegistry.rootQualifier, AdditionalInfoRepository::class, null, AdditionalInfoInteractor, Kind.Singleton, emptyList()),
                module,
            )
            if (module.createdAtStart) {
                module.prepareForCreationAtStart(factory)
            }
        }
        */
        // OverviewEventHolder is a singleton, so the view models that request it all see the same
        // holder.
        run {
            val factory = DefinitionRegistrar.register(
                BeanDefinition(ScopeRegistry.rootQualifier, OverviewEventHolder::class, null, OverviewViewModel, Kind.Singleton, emptyList()),
                module,
            )
            if (module.createdAtStart) {
                module.prepareForCreationAtStart(factory)
            }
        }
        // ScheduledActionStore is a factory, so each of the three use cases that inject it gets
        // its own store.
        run {
            applyDefinition(
                BeanDefinition(ScopeRegistry.rootQualifier, ScheduledActionStore::class, null, CollectEventsCoroutine, Kind.Factory, emptyList()),
                module, module, "module", "factory",
            )
        }
        run {
            applyDefinition(
                BeanDefinition(ScopeRegistry.rootQualifier, EvaluationActionsUseCase::class, null, CameraInterface, Kind.Factory, emptyList()),
                module, module, "module", "factory",
            )
        }
        // InspectionAnalytics is rebuilt on every lookup and is not cached.
        run {
            applyDefinition(
                BeanDefinition(ScopeRegistry.rootQualifier, InspectionAnalytics::class, null, AuctionSingletonDefinition, Kind.Factory, emptyList()),
                module, module, "module", "factory",
            )
        }
        run {
            applyDefinition(
                BeanDefinition(ScopeRegistry.rootQualifier, InspectionTrackingContext::class, null, AppointmentDaoImpl, Kind.Factory, emptyList()),
                module, module, "module", "factory",
            )
        }
        run {
            applyDefinition(
                BeanDefinition(ScopeRegistry.rootQualifier, InspectionItemStore::class, null, AuctionRunningAction, Kind.Factory, emptyList()),
                module, module, "module", "factory",
            )
        }
        // EditPiTracker is a factory; ProfileFactory resolves it with the evaluation parameters
        // attached.
        run {
            applyDefinition(
                BeanDefinition(ScopeRegistry.rootQualifier, EditPiTracker::class, null, editPiTrackerDefinition, Kind.Factory, emptyList()),
                module, module, "module", "factory",
            )
        }
    }
}
