package overview2

import app.report.action.SubmitSection

/** Stores the sections that are still missing for the submission. */
class SetErrorsState(private val errors: List<SubmitSection>) : (OverviewState) -> OverviewState {
  /**
   * The list replaces any earlier missing sections; an empty list clears them.
   */
  override fun invoke(state: OverviewState): OverviewState =
      state.copy(missingMutations = errors)
}
