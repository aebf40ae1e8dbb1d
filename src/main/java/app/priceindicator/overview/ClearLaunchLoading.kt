/*
 * Reducer returning a copy of the state with confirmAction reset to null.
 */
package app.priceindicator.overview

internal object ClearLaunchLoading : (ReportState) -> ReportState {
    override fun invoke(state: ReportState) = state.copy(confirmAction = null)
}
