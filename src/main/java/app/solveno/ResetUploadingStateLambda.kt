package app.solveno

object ResetUploadingStateLambda : (SolveNoViewState) -> SolveNoViewState {

    /**
     * Sets isLoading to true and leaves every other field unchanged.
     */
    override fun invoke(state: SolveNoViewState) =
        state.copy(isLoading = true)
}
