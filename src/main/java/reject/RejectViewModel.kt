/*
 * Drives the reject dialog: on creation it loads the reject reasons into state, subscribes to user
 * actions and tracks an appearance event. Reason selection, comment edits and confirm are routed
 * to updateSubmitEnabled and confirmReject. These read and write commentState, isSubmitEnabled and
 * the reducer state through applyReducer. The comment text and the submit flag live outside the
 * reducer state as Compose mutable state.
 */
package reject

import analytics.InspectionTrackingContext
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import app.util3.EvaluationParams
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.evaluation2.OverviewUseCase
import app.evaluation2.SubmitEvaluationUseCase

internal class RejectViewModel(
    internal val evaluationParams: EvaluationParams,
    private val getRejectReasonsUseCase: OverviewUseCase,
    internal val rejectGPUseCase: SubmitEvaluationUseCase,
    private val analytics: InspectionTrackingContext,
) : StateViewModel<RejectGPDialogState, AdditionalInfoInteractor, RejectGPDialogNavigation>(
    initialState = RejectGPDialogState(),
) {

    /**
     * The comment is kept here, not in the reducer state; confirmReject reads its text when
     * submitting.
     */
    val commentState = mutableStateOf(TextFieldValue(""))
    /**
     * Starts false, so submit stays disabled until a reason is selected and updateSubmitEnabled
     * runs.
     */
    val isSubmitEnabled = mutableStateOf(false)
    /**
     * Not changed in this class; updateSubmitEnabled only checks that it is zero or more.
     */
    val maxCommentLength = mutableStateOf(350)

    init {
        // Reason selection and confirm each start their own coroutine. A comment change stores
        // the text and re-runs updateSubmitEnabled for the selected reason, so submit state
        // follows the comment as it is typed.
        actions.onEach { interactor ->
            when (interactor) {
                is AdditionalInfoInteractor.OnReasonSelected -> {
                    launchScope { updateSubmitEnabled(interactor.reason) }
                }
                is AdditionalInfoInteractor.OnConfirm -> launchScope { confirmReject() }
                is AdditionalInfoInteractor.OnCommentChanged -> {
                    commentState.value = interactor.commentValue
                    // With no reason selected yet, the text is stored and the submit flag is left
                    // unchanged.
                    findSelectedReason(stateFlow().value)?.let { launchScope { updateSubmitEnabled(it) } }
                }
            }
        }.launchIn(viewModelScope)

        // Reasons load once, at creation; isScreenLoading covers the call and is cleared on both
        // success and failure.
        launchScope {
            applyReducer {
                it.copy(isScreenLoading = true)
            }
            // Each loaded reason starts unselected, so a selection only comes from an
            // OnReasonSelected action.
            getRejectReasonsUseCase.produce(evaluationParams)
                .onSuccess { reasons ->
                    applyReducer { state ->
                        state.copy(
                            isScreenLoading = false,
                            rejectReasons = reasons.map { reason ->
                                RejectReasonUiModel(
                                    id = reason.reasonId,
                                    translationKey = reason.translationKey,
                                    commentRequired = reason.commentRequired,
                                    isSelected = false,
                                )
                            },
                        )
                    }
                }
                .onFailure {
                    applyReducer { state -> state.copy(isScreenLoading = false) }
                    // The loading flag is cleared first so the screen does not stay in its loading
                    // state behind the error.
                    navigate(RejectGPDialogNavigation.Error("common_error_message"))
                }
        }
        // Runs once per view model, at construction, and is not tied to whether loading succeeds.
        analytics.baseTracker.track("galvaLio_reject_appears", hashMapOf("inspection_id" to analytics.inspectionId))
    }

    /**
     * Returns the first reason flagged as selected, or null; updateSubmitEnabled leaves at most
     * one flagged.
     */
    internal fun findSelectedReason(
        state: RejectGPDialogState,
    ) = state.rejectReasons.firstOrNull { it.isSelected }
}
