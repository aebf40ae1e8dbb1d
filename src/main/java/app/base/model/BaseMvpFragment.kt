package app.base.model

import androidx.annotation.LayoutRes
import app.base.BaseViewModel
import app.base.UiMarker

/**
 * app.base.BaseMvpFragment as the new inspection's price indicator VIN page names it: its view model and view state types
 * as parameters (in that order), its view model as a member, its states rendered as that view state.
 */
abstract class BaseMvpFragment<Model : BaseViewModel<*>, State : UiMarker>(@LayoutRes layoutResId: Int) :
    app.base.BaseMvpFragment<BaseViewModel<State>, State>(layoutResId) {

    abstract val viewModel: Model

    @Suppress("UNCHECKED_CAST")
    override fun getModel(): BaseViewModel<State> = viewModel as BaseViewModel<State>
}
