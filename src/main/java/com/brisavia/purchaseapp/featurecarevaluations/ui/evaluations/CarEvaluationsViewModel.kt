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
        if (savedStateHandle.c<String>("PREV_STATE") != null) {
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
