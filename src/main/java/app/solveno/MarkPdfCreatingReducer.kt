/*
 * Reducer that marks a PDF as being created and disables the add-photo button meanwhile.
 */
package app.solveno

object MarkPdfCreatingReducer : Function1<SolveNoViewState, SolveNoViewState> {
    override fun invoke(p1: SolveNoViewState): SolveNoViewState {
        return p1.copy(
            isCreatingPdf = true,
            addPhotoButtonEnabled = false
        )
    }
}
