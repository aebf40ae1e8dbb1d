/*
 * Lists every state the evaluations screen can be in, covering the paged list, remote search and
 * its suggestions, archiving, inspection types and starting an inspection, and marks each as a
 * UiMarker. In the shown code, EvaluationsStateMapper produces Empty, Success, Loading,
 * SearchLoading, SearchRefreshing and Archived, and InspectionTypesStateMapper produces
 * InspectionTypesLoaded or InspectionTypesLoadFailed.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import app.base.UiMarker
import com.brisavia.purchaseapp.commondomain.api.MerchantInspectionType
import ff.Evaluation
import androidx.paging.PagedList as DataResult
import app.search.RemoteSearchState
import app.search.SearchSuggestion
import app.search.SuggestionsState

sealed class EvaluationsState : UiMarker {
    object Empty : EvaluationsState()
    /**
     * The paged list may be null, and EvaluationsStateMapper copies EvaluationResult.Success data
     * into it unchanged.
     */
    data class Success(val data: DataResult<Evaluation>?) : EvaluationsState()
    data class ArchiveError(val evaluation: Evaluation) : EvaluationsState()
    object Refreshing : EvaluationsState()
    object Loading : EvaluationsState()
    data class SearchError(val errorState: RemoteSearchState) : EvaluationsState()
    object SearchRefreshing : EvaluationsState()
    object SearchLoading : EvaluationsState()
    object SearchEmpty : EvaluationsState()
    /**
     * It has the same payload as Success but is a distinct type, so a when over these states
     * handles search results apart from the plain list.
     */
    data class SearchSuccess(val data: DataResult<Evaluation>?) : EvaluationsState()
    data class SearchSuggestionError(val errorState: SuggestionsState) : EvaluationsState()
    object SearchIdle : EvaluationsState()
    data class SearchSuggestionSuccess(val data: List<SearchSuggestion>) : EvaluationsState()
    object SearchCleared : EvaluationsState()
    object Archived : EvaluationsState()
    data class InspectionTypesLoaded(val inspectionTypes: List<MerchantInspectionType>) :
        EvaluationsState()

    /**
     * InspectionTypesStateMapper builds this with no arguments when the type list is empty, so
     * that path always carries this default key.
     */
    data class InspectionTypesLoadFailed(
        val errorMessage: String = "inspectionsList_loadInspectionTypes_error"
    ) : EvaluationsState()

    /** The list is loading its next page. */
    object PageLoading : EvaluationsState()
    object SearchLoadingFinished : EvaluationsState()
    /** Starting a new inspection failed; messageKey is the translation key of the message shown. */
    data class StartInspectionError(val messageKey: String) : EvaluationsState()
    object StartNewInspection : EvaluationsState()
    /** Loading the evaluation timed out, so its row is redrawn. */
    data class EvaluationTimeout(val evaluation: Evaluation) : EvaluationsState()
}
