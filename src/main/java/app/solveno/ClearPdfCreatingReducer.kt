package app.solveno

/**
 * Only shows the confirm prompt; the creating flag is left unchanged.
 */
object ClearPdfCreatingReducer : Function1<SolveNoViewState, SolveNoViewState> {
    override fun invoke(p1: SolveNoViewState): SolveNoViewState {
        return p1.copy(isPdfConfirmShown = true)
    }
}
