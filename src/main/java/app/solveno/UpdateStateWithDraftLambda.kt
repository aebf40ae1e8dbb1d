/*
 * Reducer that stores the latest draft and derives the confirm and add-photo button states from
 * that draft and from the state it is given.
 */
package app.solveno

import app.docs.SolveNo
import app.util2.orFalse

class UpdateStateWithDraftLambda(
    private val draft: SolveNo?,
    private val viewModel: SolveNoViewModel
) : (SolveNoViewState) -> SolveNoViewState {

    override fun invoke(state: SolveNoViewState): SolveNoViewState {
        // The confirm button is enabled while the draft has any files.
        val hasFiles = draft?.files?.isNotEmpty().orFalse
        val remainingSlots = viewModel.remainingImageSlots(draft)
        // For example, 2 free slots while a PDF is being created gives false, and 0 slots gives
        // false whatever isCreatingPdf is.
        val canAddImages = remainingSlots > 0 && !state.isCreatingPdf
        return state.copy(
            solveNo = draft,
            confirmButtonEnabled = hasFiles,
            addPhotoButtonEnabled = canAddImages
        )
    }
}
