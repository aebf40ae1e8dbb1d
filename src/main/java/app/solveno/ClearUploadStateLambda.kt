/*
 * Reducer that clears the image-limit, PDF-creation and max-size error flags and copies every
 * other field unchanged.
 */
package app.solveno

object ClearUploadStateLambda : (SolveNoViewState) -> SolveNoViewState {

    override fun invoke(state: SolveNoViewState) =
        state.copy(
            showImageLimitError = false,
            showPdfCreationError = false,
            showMaxSizeError = false
        )
}
