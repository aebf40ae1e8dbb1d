package app.base.mvp

import androidx.annotation.LayoutRes
import app.base.BaseViewModel
import app.base.UiMarker

/**
 * app.base.BaseMvpFragment as the evaluation filters page names it: its view state type as the one type argument, its
 * view model as a member.
 */
abstract class BaseMvpFragment<State>(@LayoutRes layoutResId: Int) :
    app.base.BaseMvpFragment<BaseViewModel<UiMarker>, UiMarker>(layoutResId) {

    abstract val viewModel: BaseViewModel<UiMarker>

    abstract fun renderViewState(viewState: State)

    override fun getModel(): BaseViewModel<UiMarker> = viewModel

    @Suppress("UNCHECKED_CAST")
    override fun renderViewState(state: UiMarker) = renderViewState(state as State)
}
