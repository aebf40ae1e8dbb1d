package app.base.rerun

import androidx.annotation.LayoutRes
import app.base.BaseViewModel
import app.base.UiMarker

/**
 * app.base.BaseMvpFragment as the rejected offer's page (TelraVikFragment) names it: its view state and view model types
 * as parameters (in that order), its view model handed over by provideViewModel, its states rendered as that view state.
 */
abstract class BaseMvpFragment<State : UiMarker, Model : BaseViewModel<*>>(@LayoutRes layoutResId: Int) :
    app.base.BaseMvpFragment<BaseViewModel<State>, State>(layoutResId) {

    abstract fun provideViewModel(): Model

    @Suppress("UNCHECKED_CAST")
    override fun getModel(): BaseViewModel<State> = provideViewModel() as BaseViewModel<State>
}
