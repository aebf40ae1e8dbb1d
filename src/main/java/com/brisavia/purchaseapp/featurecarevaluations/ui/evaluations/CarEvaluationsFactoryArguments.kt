package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import androidx.lifecycle.SavedStateHandle
import app.base.StateMapper
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.evaluations.ui.ConfirmTrackingHolder
import app.evaluations.ui.EvaluationTrackingHolder
import app.di.modules4.AuctionLabelIconMapper
import app.di.modules4.InspectionStatusMapper
import app.di.modules4.StatusMapper
import app.inspection.search.SearchErrorRenderer
import app.inspection.search.SkeletonRenderer
import app.inspection11.InspectionItemFormatter
import app.language.LanguageRepository
import app.search.RemoteSearchState
import app.search.SearchRequest
import app.search.SearchSuggestionParams
import app.search.SuggestionsState
import app.search2.SearchCacheManager
import app.usecase.ParamSuspendProducer
import app.usecase.SuspendProducer
import app.user.data.UserStore
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionType
import evaluation2.EvaluationFilterStore
import ff.ArchiveAction
import ff.CarEvaluationsParams
import ff.EvaluationResult
import inspection.key.ClassKey
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** The class itself, whose constructor takes these arguments by position. */
private typealias ViewModelClass = CarEvaluationsViewModel

/**
 * The view model, made with the argument names that its Koin factory (EvaluationsViewModelFactory) passes; they are
 * its constructor's parameters in the same order (called in that factory).
 */
fun EvaluationsViewModelFactory.CarEvaluationsViewModel(
    userStore: UserStore,
    evaluationsUseCase: ObservableUseCase<CarEvaluationsParams, EvaluationResult>,
    evaluationsRefreshUseCase: ExecutorTask<ArchiveAction>,
    searchUseCase: ObservableUseCase<SearchRequest, RemoteSearchState>,
    searchSuggestionUseCase: ObservableUseCase<SearchSuggestionParams, SuggestionsState>,
    archiveEvaluationUseCase: ParamSuspendProducer<Int, Result<Unit>>,
    unarchiveEvaluationUseCase: ParamSuspendProducer<Int, Result<Unit>>,
    processAllEvaluationsUseCase: SuspendProducer<Unit>,
    dataStateEvaluationsMapper: StateMapper<RemoteSearchState, EvaluationsState>,
    actionStateEvaluationsMapper: StateMapper<SuggestionsState, EvaluationsState>,
    stateHolder: StateMapper<EvaluationResult, EvaluationsState>,
    evaluationsInspectionTypeUseCase: SuspendProducer<List<MerchantInspectionType>>,
    inspectionTypesReducer: StateMapper<List<MerchantInspectionType>, EvaluationsState>,
    searchCacheManager: SearchCacheManager,
    evaluationFilterStore: EvaluationFilterStore,
    confirmTrackingHolder: ConfirmTrackingHolder,
    ecodeRepository: SavedStateHandle,
) = ViewModelClass(
    userStore, evaluationsUseCase, evaluationsRefreshUseCase, searchUseCase, searchSuggestionUseCase,
    archiveEvaluationUseCase, unarchiveEvaluationUseCase, processAllEvaluationsUseCase, dataStateEvaluationsMapper,
    actionStateEvaluationsMapper, stateHolder, evaluationsInspectionTypeUseCase, inspectionTypesReducer,
    searchCacheManager, evaluationFilterStore, confirmTrackingHolder, ecodeRepository,
)

/** A lookup by a class key: the definition registered under that class's type qualifier (CarEvaluationsKoinModule). */
fun <T> Scope.get(clazz: KClass<*>, key: ClassKey): T = get(clazz, TypeQualifier(key.type))

/** The search controller, made with the argument names that its Koin factory (PresenterProviderFactory) passes. */
fun SearchViewController(
    errorRenderer: SkeletonRenderer,
    inspectionResultsPresenter: SearchErrorRenderer,
    snackbarPresenter: EvaluationTrackingHolder,
) = app.inspection.search.SearchViewController(errorRenderer, inspectionResultsPresenter, snackbarPresenter)

/** The list rows' formatter, made with the argument names that its Koin factory (RepositoryProviderFactory) passes. */
internal fun InspectionItemFormatter(
    styleDrawer: LanguageRepository,
    shortcutRepository: AuctionLabelIconMapper,
    switchSetter: InspectionStatusMapper,
    isWide: StatusMapper,
) = app.inspection11.InspectionItemFormatter(styleDrawer, shortcutRepository, switchSetter, isWide)
