/*
 * Reducer that sets isHintDialogDisplaying to true, leaving items and isErrorSnackBarDisplaying
 * unchanged.
 */
package app.electriccar.ui

object ShowHintDialogAction : Function1<ElectricCarViewState, ElectricCarViewState> {

    override fun invoke(state: ElectricCarViewState): ElectricCarViewState {
        return state.copy(isHintDialogDisplaying = true)
    }
}
