/*
 * Reducer that sets isHintDialogDisplaying to false and keeps items and isErrorSnackBarDisplaying
 * unchanged.
 */
package app.electriccar.ui

object ClearDialogsAction : Function1<ElectricCarViewState, ElectricCarViewState> {

    override fun invoke(state: ElectricCarViewState): ElectricCarViewState {
        return state.copy(isHintDialogDisplaying = false)
    }
}
