package app.base.expired

import androidx.annotation.LayoutRes
import app.base.BaseViewModel
import app.base.UiMarker

/**
 * app.base.BaseMvpFragment as the expired offer's page (JalraRiaFragment) names it: its view state and view model types
 * as parameters (in that order), its view model as a member, its states rendered as that view state.
 */
abstract class BaseMvpFragment<State : UiMarker, Model : BaseViewModel<*>>(@LayoutRes layoutResId: Int) :
    app.base.BaseMvpFragment<BaseViewModel<State>, State>(layoutResId) {

    abstract val viewModel: Model

    @Suppress("UNCHECKED_CAST")
    override fun getModel(): BaseViewModel<State> = viewModel as BaseViewModel<State>
}
