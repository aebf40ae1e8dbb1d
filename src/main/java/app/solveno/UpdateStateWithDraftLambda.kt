package app.solveno

import app.docs.SolveNo
import app.util2.orFalse

class UpdateStateWithDraftLambda(
    private val draft: SolveNo?,
    private val viewModel: SolveNoViewModel
) : (SolveNoViewState) -> SolveNoViewState {

    override fun invoke(state: SolveNoViewState): SolveNoViewState {
        // The add-image dialog flag follows whether the draft currently has any files.
        val hasFiles = draft?.files?.isNotEmpty().orFalse
        val remainingSlots = viewModel.remainingImageSlots(draft)
        // Adding images needs a free slot and no PDF creation running; zero slots gives false.
        val canAddImages = remainingSlots > 0 && !state.isCreatingPdf
        // Only these three fields change; every other state field is kept as is.
        return state.copy(
            solveNo = draft,
            showAddImageDialog = hasFiles,
            addPhotoButtonEnabled = canAddImages
        )
    }
}
