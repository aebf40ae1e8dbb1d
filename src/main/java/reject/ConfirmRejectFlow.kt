/*
 * Submits the rejection: it marks the state as rejecting, sends the comment text and selected
 * reason to the submit use case, then dismisses on success or clears the flag and shows an error.
 */
package reject

import app.evaluation2.SubmitEvaluationUseCase

internal suspend fun RejectViewModel.confirmReject() {
    applyReducer { it.copy(isRejecting = true, isCommentInFocus = false) }
    // Throws IllegalStateException if confirm runs while no reason is selected.
    val selectedReason = checkNotNull(findSelectedReason(stateFlow.value)) { "No reason is selected" }
    val params = SubmitEvaluationUseCase.Params(
        evaluationParams,
        commentState.value.text,
        selectedReason.id,
    )

    val result = rejectGPUseCase.produce(params)

    if (result.isSuccess) {
        navigate(RejectGPDialogNavigation.Dismiss)
    } else {
        applyReducer { it.copy(isRejecting = false) }
        navigate(RejectGPDialogNavigation.Error("gp_reject_confirm_error"))
    }
}
