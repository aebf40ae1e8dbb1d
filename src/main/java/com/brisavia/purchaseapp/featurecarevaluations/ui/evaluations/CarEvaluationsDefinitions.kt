package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

/*
 * The names under which CarEvaluationsKoinModule (and the fragment's companion) refer to the definitions of this
 * package: each stands for the factory object that builds that type.
 */
typealias CarEvaluationsModuleDeclaration = CarEvaluationsKoinModule
typealias InspectionAdapterDefinition = UseCaseFactory
typealias InspectionItemAdapterDefinition = AnalyticsFactory
typealias SearchSuggestionsAdapterDefinition = TrackerFactory
typealias InspectionItemFormatterDefinition = RepositoryProviderFactory
typealias ConfirmTrackingHolderDefinition = DataSourceFactory
typealias InspectionResultsPresenterDefinition = MapperFactory
typealias SkeletonRendererDefinition = ActionFactory
typealias SnackbarPresenterDefinition = TranslationsFactory
typealias SearchViewControllerDefinition = PresenterProviderFactory
typealias SearchErrorRendererDefinition = PresenterFactory
typealias EvaluationTrackingHolderDefinition = RepositoryFactory
typealias EvaluationsStateMapperDefinition = StateHolderFactory
typealias ActionStateMapperDefinition = ActionStateMapperFactory
typealias DataStateEvaluationsMapperDefinition = DataStateMapperFactory
typealias InspectionTypesStateMapperDefinition = ReducerFactory
typealias CarEvaluationsViewModelDefinition = EvaluationsViewModelFactory

/** The navigation events of the evaluations screen, as NavigationObserver names them. */
typealias CarEvaluationsNavigation = EvaluationsViewState
