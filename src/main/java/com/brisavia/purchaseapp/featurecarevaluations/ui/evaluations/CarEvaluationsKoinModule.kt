package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import app.base.StateMapper
import app.di11.AppModule
import app.evaluations.ui.ConfirmTrackingHolder
import app.evaluations.ui.EvaluationTrackingHolder
import app.inspection11.InspectionAdapter
import app.inspection11.InspectionItemFormatter
import app.inspection.search.InspectionResultsPresenter
import app.inspection.search.SearchErrorRenderer
import app.inspection.search.SearchViewController
import app.inspection.search.SkeletonRenderer
import app.inspection.search.SnackbarPresenter
import search.InspectionItemAdapter
import search.SearchSuggestionsAdapter

/**
 * Module body for [CarEvaluationsFragment]: registers the list's adapters, presenters,
 * qualified state mappers and [CarEvaluationsViewModel] as factories in the root scope.
 */
object CarEvaluationsKoinModule : (ui0.a_2) -> Unit {
    /**
     * Runs before any definition is added, so the app module is loaded first; every binding below
     * is then added to the given module in the order written.
     */
    override fun invoke(module: ui0.a_2) {
        qi0.a_2.a(AppModule.module)
        val rootScope: wi0.b_2 = xi0.b_2.c
        // Every definition here uses the same factory kind, so each lookup builds a new instance
        // rather than sharing one.
        val kind = ri0.c_2.Factory

        // --- Adapters ---
        module.a(si0.a_2(ri0.a_2(rootScope, InspectionAdapter::class, null, InspectionAdapterDefinition, kind, emptyList())))
        module.a(si0.a_2(ri0.a_2(rootScope, InspectionItemAdapter::class, null, InspectionItemAdapterDefinition, kind, emptyList())))
        module.a(si0.a_2(ri0.a_2(rootScope, SearchSuggestionsAdapter::class, null, SearchSuggestionsAdapterDefinition, kind, emptyList())))
        module.a(si0.a_2(ri0.a_2(rootScope, InspectionItemFormatter::class, null, InspectionItemFormatterDefinition, kind, emptyList())))
        module.a(si0.a_2(ri0.a_2(rootScope, ConfirmTrackingHolder::class, null, ConfirmTrackingHolderDefinition, kind, emptyList())))

        // --- View presenters ---
        module.a(si0.a_2(ri0.a_2(rootScope, InspectionResultsPresenter::class, null, InspectionResultsPresenterDefinition, kind, emptyList())))
        module.a(si0.a_2(ri0.a_2(rootScope, SkeletonRenderer::class, null, SkeletonRendererDefinition, kind, emptyList())))
        module.a(si0.a_2(ri0.a_2(rootScope, SnackbarPresenter::class, null, SnackbarPresenterDefinition, kind, emptyList())))
        module.a(si0.a_2(ri0.a_2(rootScope, SearchViewController::class, null, SearchViewControllerDefinition, kind, emptyList())))
        module.a(si0.a_2(ri0.a_2(rootScope, SearchErrorRenderer::class, null, SearchErrorRendererDefinition, kind, emptyList())))

        // Registered without a qualifier, so a plain lookup of EvaluationTrackingHolder resolves
        // this definition.
        module.a(si0.a_2(ri0.a_2(rootScope, EvaluationTrackingHolder::class, null, EvaluationTrackingHolderDefinition, kind, emptyList())))

        // --- State mappers, each bound to StateMapper under its own type qualifier ---
        module.a(
            si0.a_2(
                ri0.a_2(
                    rootScope,
                    StateMapper::class,
                    wi0.c_2(EvaluationsStateMapper::class),
                    EvaluationsStateMapperDefinition,
                    kind,
                    emptyList(),
                )
            )
        )
        // All four mappers are bound to the same StateMapper type; only the type qualifier tells
        // them apart, so a lookup without the matching qualifier cannot pick one of them.
        module.a(
            si0.a_2(
                ri0.a_2(
                    rootScope,
                    StateMapper::class,
                    wi0.c_2(ActionStateMapper::class),
                    ActionStateMapperDefinition,
                    kind,
                    emptyList(),
                )
            )
        )
        // The qualifier is built from the mapper class itself, so renaming or moving that class
        // changes the key that consumers must ask for.
        module.a(
            si0.a_2(
                ri0.a_2(
                    rootScope,
                    StateMapper::class,
                    wi0.c_2(DataStateEvaluationsMapper::class),
                    DataStateEvaluationsMapperDefinition,
                    kind,
                    emptyList(),
                )
            )
        )
        module.a(
            si0.a_2(
                ri0.a_2(
                    rootScope,
                    StateMapper::class,
                    wi0.c_2(InspectionTypesStateMapper::class),
                    InspectionTypesStateMapperDefinition,
                    kind,
                    emptyList(),
                )
            )
        )

        // --- ViewModel ---
        module.a(si0.a_2(ri0.a_2(rootScope, CarEvaluationsViewModel::class, null, CarEvaluationsViewModelDefinition, kind, emptyList())))
    }
}
