package app.priceindicator.overview

/**
 * Despite its name, this only clears the pending confirm action.
 */
private object ClearLaunchLoading : (State) -> State {
    override fun invoke(state: State) = state.copy(confirmAction = null)
}
