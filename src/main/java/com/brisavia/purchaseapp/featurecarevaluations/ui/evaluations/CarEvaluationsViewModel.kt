package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.subscribe
import app.base.StateMapper
import app.base.UiMarker
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionType
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import ff.ArchiveAction
import ff.CarEvaluationsParams
import ff.Evaluation
import ff.EvaluationResult
import app.evaluations.ui.CollectFlowCoroutine
import app.evaluations.ui.ConfirmEvaluationAction
import app.evaluations.ui.ConfirmTrackingHolder
import app.evaluations.ui.EvaluationMappedAction
import app.evaluations.ui.ObserverFunctionAdapter
import app.evaluations.ui.StickyHintUpdater
import evaluation2.EvaluationFilterStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.search.RemoteSearchState
import app.search.SearchRequest
import app.search.SearchSuggestionParams
import app.search.SuggestionsState
import app.search2.SearchCacheManager
import app.usecase.ParamSuspendProducer
import app.usecase.SuspendProducer
import app.user.data.UserStore
import app.evaluations.ui.EvaluationsRefresher
import app.evaluations.ui.FilterResultHandler
import app.base.LiveState
import databinding.FragmentCarEvaluationsBinding
import evaluation.EvaluationListHint
import app.evaluations.ui.StoredEvaluations

class CarEvaluationsViewModel(
    val userMetaDataRepository: UserStore,
    val getUseCase: ObservableUseCase<CarEvaluationsParams, EvaluationResult>,
    val refreshUseCase: ExecutorTask<ArchiveAction>,
    val searchUseCase: ObservableUseCase<SearchRequest, RemoteSearchState>,
    val searchSuggestionUseCase: ObservableUseCase<SearchSuggestionParams, SuggestionsState>,
    val archiveEvaluationUseCase: ParamSuspendProducer<Int, Result<Unit>>,
    val unarchiveEvaluationUseCase: ParamSuspendProducer<Int, Result<Unit>>,
    val processAllPendingEvaluationsUseCase: SuspendProducer<Unit>,
    val searchViewStateMapper: StateMapper<RemoteSearchState, EvaluationsState>,
    val searchSuggestionViewStateMapper: StateMapper<SuggestionsState, EvaluationsState>,
    val viewStateMapper: StateMapper<EvaluationResult, EvaluationsState>,
    val inspectionTypesUseCase: SuspendProducer<List<MerchantInspectionType>>,
    val inspectionTypeMapper: StateMapper<List<MerchantInspectionType>, EvaluationsState>,
    val searchCacheManager: SearchCacheManager,
    val filtersRepository: EvaluationFilterStore,
    val analyticsTracker: ConfirmTrackingHolder,
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel<UiMarker>() {

    /**
     * Set once in onModelReady when saved state holds "PREV_STATE", then passed into
     * CarEvaluationsParams.
     */
    var restoredFromState = false

    val mutableSearchQuery = MutableStateFlow<String?>(null)
    /**
     * Exposed as the same mutable flow, so outside code can write the query.
     */
    val searchQuery: MutableStateFlow<String?> = mutableSearchQuery

    val mutableSuggestions = MutableStateFlow<SuggestionsState?>(null)
    val suggestions: MutableStateFlow<SuggestionsState?> = mutableSuggestions

    /**
     * Starts null; collectors must treat null as no navigation pending.
     */
    val mutableViewState = MutableStateFlow<EvaluationsViewState?>(null)
    val viewState: StateFlow<EvaluationsViewState?> = mutableViewState.asStateFlow()

    override fun initialState(): UiMarker {
        // The screen starts as Refreshing until the first mapped result arrives.
        return EvaluationsState.Refreshing
    }

    override fun onModelReady() {
        // Must run before building CarEvaluationsParams below, which captures restoredFromState
        // once.
        if (savedStateHandle.get<String>("PREV_STATE") != null) {
            restoredFromState = true
        }
        val observer = ObserverFunctionAdapter(StickyHintUpdater(this))
        // liveState is registered as a source and also observes itself through StickyHintUpdater.
        liveSources.add(liveState)
        liveState.addSource(liveState, observer)
        subscribe(getUseCase.executeObservable(CarEvaluationsParams(restoredFromState)), EvaluationMappedAction(this))
        // Collection runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            CollectFlowCoroutine(this@CarEvaluationsViewModel).run()
        }
    }

    /** The sticky archive/unarchive hint under the search bar (StickyHintUpdater sets it; null hides it). */
    val mutableHint = MutableStateFlow<EvaluationListHint?>(null)
    val hint: StateFlow<EvaluationListHint?> = mutableHint.asStateFlow()

    /** The archive confirmation the dialog shows while it is not null. */
    val mutableConfirmAction = MutableStateFlow<ConfirmEvaluationAction?>(null)
    val confirmAction: StateFlow<ConfirmEvaluationAction?> = mutableConfirmAction.asStateFlow()

    /** The tracker of the archive events (the confirmation tracking holder). */
    val archiveAnalytics: ConfirmTrackingHolder get() = analyticsTracker

    /** Where the screen keeps the marker of a shown list, read back in onModelReady. */
    val stateSaver: SavedStateHandle get() = savedStateHandle

    /** The screen's live state, which the fragment resets after a one-time state. */
    val stateHolder: LiveState<UiMarker> get() = liveState

    /** Refreshes the stored evaluations through the refresh use case (evaluationsRefreshUseCase). */
    val evaluationsRefresher = EvaluationsRefresher(refreshUseCase)

    /** The evaluations the list was last given, which the error view's retry shows again (ReloadListCoroutine). */
    val storedEvaluations = StoredEvaluations()

    /** Maps the stored evaluations to the list's state, as each new result is mapped. */
    val storedStateMapper: StateMapper<EvaluationResult, EvaluationsState> get() = viewStateMapper

    /** The navigation event was handled: nothing is pending any more. */
    fun clearState() {
        mutableViewState.value = null
    }

    fun onEvaluationClicked(evaluation: Evaluation?) = ShowOverviewAction(evaluation, this).run()

    fun archiveEvaluation(evaluation: Evaluation) {
        viewModelScope.launch { ArchiveEvaluationAction(evaluation, this@CarEvaluationsViewModel).run() }
    }

    fun unarchiveEvaluation(evaluation: Evaluation) {
        viewModelScope.launch { UnarchiveEvaluationAction(evaluation, this@CarEvaluationsViewModel).run() }
    }

    /**
     * A swiped row: asks for confirmation while the user has not turned it off for that direction, otherwise
     * archives (or unarchives) at once.
     */
    fun handleEvaluationArchiveToggle(evaluation: Evaluation) {
        val confirm = if (evaluation.archived) userMetaDataRepository.unarchiveConfirmationEnabled
        else userMetaDataRepository.archiveConfirmationEnabled
        when {
            confirm -> mutableConfirmAction.value = buildArchiveAlert(evaluation)
            evaluation.archived -> unarchiveEvaluation(evaluation)
            else -> archiveEvaluation(evaluation)
        }
    }

    /** The start-new-inspection button: the fragment opens the new inspection on this state. */
    fun handleEvaluationCreate(views: FragmentCarEvaluationsBinding) {
        liveState.value = EvaluationsState.StartNewInspection
    }

    /** The offline group's retry button: the archive actions still pending are sent, then the evaluations are fetched again. */
    fun handleNavigateToOffline() {
        viewModelScope.launch {
            processAllPendingEvaluationsUseCase.produce()
            refreshUseCase.execute(ArchiveAction.Unarchive)
        }
    }

    /** A search from the search bar: each result replaces the screen's state (FilterResultHandler). */
    fun search(request: SearchRequest) {
        subscribe(searchUseCase.executeObservable(request), FilterResultHandler(this))
    }

    /** The suggestions for a query being typed. */
    fun searchSuggestion(params: SearchSuggestionParams) {
        subscribe(searchSuggestionUseCase.executeObservable(params)) { liveState.value = searchSuggestionViewStateMapper.map(it) }
    }

    companion object {
        @JvmStatic
        fun buildArchiveAlert(evaluation: Evaluation): ConfirmEvaluationAction {
            // One flag picks all three keys, so title, message and button always describe the same
            // action; archived items get the unarchive wording.
            val isArchived = evaluation.archived
            val title = if (isArchived) "archiveCar_unarchiveAlert_title" else "archiveCar_archiveAlert_title"
            val msg = if (isArchived) "archiveCar_unarchiveAlert_message" else "archiveCar_archiveAlert_message"
            val positiveActionName = if (isArchived) "archiveCar_action_unarchive" else "archiveCar_action_archive"
            return ConfirmEvaluationAction(evaluation, title, msg, positiveActionName)
        }
    }
}
