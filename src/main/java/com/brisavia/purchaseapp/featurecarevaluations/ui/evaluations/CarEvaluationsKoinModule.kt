/*
 * Fills a Koin module with what the car evaluations screen resolves: adapters and formatters, view
 * presenters, tracking holders, four state mappers and the view model. It includes AppModule, then
 * registers every bean as a factory in the root scope, so each resolution runs its definition
 * again instead of reusing an instance. Each registration indexes only the bean's primary class
 * with no secondary types, so callers must ask for exactly that class. The four state mappers
 * share StateMapper as their class and are told apart only by type qualifiers.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import app.base.StateMapper
import app.di11.AppModule
import app.evaluations.ui.ConfirmTrackingHolder
import app.evaluations.ui.EvaluationTrackingHolder
import app.inspection11.InspectionAdapter
import app.inspection11.InspectionItemFormatter
import app.di.modules4.InspectionStatusMapper
import app.inspection.search.InspectionResultsPresenter
import app.inspection.search.SearchErrorRenderer
import app.inspection.search.SearchViewController
import app.inspection.search.SkeletonRenderer
import app.inspection.search.SnackbarPresenter
import search.InspectionItemAdapter
import search.SearchSuggestionsAdapter
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.registry.ScopeRegistry
import di.registrar.rootQualifier

/**
 * Module body for [CarEvaluationsFragment]: registers the list's adapters, presenters,
 * qualified state mappers and [CarEvaluationsViewModel] as factories in the root scope.
 */
object CarEvaluationsKoinModule : (Module) -> Unit {
    /**
     * The direct registration calls below are opted into Koin's internal API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(module: Module) {
        // AppModule is loaded whenever this module is, alongside the definitions below.
        module.includes(AppModule)
        // Every definition below is registered under this root-scope qualifier, which forms part
        // of each mapping key together with the class and qualifier.
        val rootScope: Qualifier = ScopeRegistry.rootQualifier
        // Factory kind: a FactoryInstanceFactory creates a new instance on every get and holds
        // none between calls.
        val kind = Kind.Factory

        // --- Adapters ---
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, InspectionAdapter::class, null, InspectionAdapterDefinition, kind, emptyList())))
        // The null third argument leaves these beans unqualified, so another unqualified
        // registration of the same class would share this mapping key.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, InspectionItemAdapter::class, null, InspectionItemAdapterDefinition, kind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, SearchSuggestionsAdapter::class, null, SearchSuggestionsAdapterDefinition, kind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, InspectionItemFormatter::class, null, InspectionItemFormatterDefinition, kind, emptyList())))
        // KoinResolveTfU resolves this holder from a component's Koin scope.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, ConfirmTrackingHolder::class, null, ConfirmTrackingHolderDefinition, kind, emptyList())))
        // The row formatter's status mapper, which no other module registers
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, InspectionStatusMapper::class, null, { InspectionStatusMapper() }, kind, emptyList())))

        // --- View presenters ---
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, InspectionResultsPresenter::class, null, InspectionResultsPresenterDefinition, kind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, SkeletonRenderer::class, null, SkeletonRendererDefinition, kind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, SnackbarPresenter::class, null, SnackbarPresenterDefinition, kind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, SearchViewController::class, null, SearchViewControllerDefinition, kind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, SearchErrorRenderer::class, null, SearchErrorRendererDefinition, kind, emptyList())))

        // Registered as its own class beside ConfirmTrackingHolder, so with no secondary types
        // neither resolves as the other.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, EvaluationTrackingHolder::class, null, EvaluationTrackingHolderDefinition, kind, emptyList())))

        // --- State mappers, each bound to StateMapper under its own type qualifier ---
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    rootScope,
                    StateMapper::class,
                    TypeQualifier(EvaluationsStateMapper::class),
                    EvaluationsStateMapperDefinition,
                    kind,
                    emptyList(),
                )
            )
        )
        // TypeQualifier(ActionStateMapper::class) keeps this mapping key apart from the other
        // StateMapper entries, so a get for StateMapper without this qualifier does not reach it.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    rootScope,
                    StateMapper::class,
                    TypeQualifier(ActionStateMapper::class),
                    ActionStateMapperDefinition,
                    kind,
                    emptyList(),
                )
            )
        )
        // Resolving this mapper needs the same TypeQualifier built from
        // DataStateEvaluationsMapper::class, and a qualifier from another class selects another
        // mapper.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    rootScope,
                    StateMapper::class,
                    TypeQualifier(DataStateEvaluationsMapper::class),
                    DataStateEvaluationsMapperDefinition,
                    kind,
                    emptyList(),
                )
            )
        )
        // Reusing a qualifier already taken above would map two definitions to one key, so each
        // state mapper needs its own qualifying class.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    rootScope,
                    StateMapper::class,
                    TypeQualifier(InspectionTypesStateMapper::class),
                    InspectionTypesStateMapperDefinition,
                    kind,
                    emptyList(),
                )
            )
        )

        // --- ViewModel ---
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootScope, CarEvaluationsViewModel::class, null, CarEvaluationsViewModelDefinition, kind, emptyList())))
    }
}
