package app.solveno

/**
 * Shows the size error (the images are too large for the PDF); the creating flag is left unchanged.
 */
object ClearPdfCreatingReducer : Function1<SolveNoViewState, SolveNoViewState> {
    override fun invoke(p1: SolveNoViewState): SolveNoViewState {
        return p1.copy(showMaxSizeError = true)
    }
}
