package app.base.pick

import androidx.annotation.LayoutRes
import app.base.UiMarker
import telritix.PickViewModel
import telritix.ViewAction

/**
 * app.base.BaseMvpFragment as the flow manager's cancelable multi picker names it: its view state and view model types
 * as parameters (in that order), its view model as a member, its states rendered as ViewActions.
 */
abstract class BaseMvpFragment<State : ViewAction, Model : PickViewModel>(@LayoutRes layoutResId: Int) :
    app.base.BaseMvpFragment<PickViewModel, UiMarker>(layoutResId) {

    abstract val viewModel: Model

    abstract fun renderViewState(state: State)

    override fun getModel(): PickViewModel = viewModel

    @Suppress("UNCHECKED_CAST")
    override fun renderViewState(state: UiMarker) = renderViewState(state as State)
}
