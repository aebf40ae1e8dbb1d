package overview2

/** Shows the message that the inspection was submitted. */
object SetSubmittedState : (OverviewState) -> OverviewState {
  /**
   * The progress flag is left as is; only the message is switched on.
   */
  override fun invoke(state: OverviewState): OverviewState =
      state.copy(showProgressMessage = true)
}
