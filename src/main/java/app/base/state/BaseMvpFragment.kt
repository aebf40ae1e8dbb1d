package app.base.state

import androidx.annotation.LayoutRes
import app.base.BaseViewModel
import app.base.UiMarker

/**
 * app.base.BaseMvpFragment as the new inspection's pages name it: their view state as the one type argument, their view
 * model handed over by provideViewModel (or createViewModel), its states rendered as that view state.
 */
abstract class BaseMvpFragment<State : UiMarker>(@LayoutRes layoutResId: Int) :
    app.base.BaseMvpFragment<BaseViewModel<State>, State>(layoutResId) {

    open fun provideViewModel(): BaseViewModel<*> = createViewModel()

    open fun createViewModel(): BaseViewModel<*> = error("${javaClass.name} names no view model")

    override fun renderViewState(state: State) = render(state)

    open fun render(viewState: State) {}

    @Suppress("UNCHECKED_CAST")
    override fun getModel(): BaseViewModel<State> = provideViewModel() as BaseViewModel<State>
}
