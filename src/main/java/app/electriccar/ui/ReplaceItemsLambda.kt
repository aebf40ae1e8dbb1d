/*
 * Reducer that ignores the current state and returns a new state holding all three fields of the
 * given viewState.
 */
package app.electriccar.ui

class ReplaceItemsLambda(val viewState: ElectricCarViewState) :
    Function1<ElectricCarViewState, ElectricCarViewState> {

    override fun invoke(state: ElectricCarViewState): ElectricCarViewState {
        return ElectricCarViewState(
            viewState.items,
            viewState.isHintDialogDisplaying,
            viewState.isErrorSnackBarDisplaying
        )
    }
}
