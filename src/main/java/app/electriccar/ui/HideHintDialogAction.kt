/*
 * Reducer that sets isErrorSnackBarDisplaying to false and keeps items and isHintDialogDisplaying
 * unchanged.
 */
package app.electriccar.ui

object HideHintDialogAction : Function1<ElectricCarViewState, ElectricCarViewState> {

    override fun invoke(state: ElectricCarViewState): ElectricCarViewState {
        return state.copy(isErrorSnackBarDisplaying = false)
    }
}
