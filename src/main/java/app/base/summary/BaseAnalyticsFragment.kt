package app.base.summary

import androidx.annotation.LayoutRes
import app.base.BaseViewModel
import app.base.UiMarker

/**
 * app.base.BaseAnalyticsFragment as the car summary names it: its view state and view model types as parameters, with
 * the section (durationSection), the view model and render as members (mvi.BaseFragment's shape).
 */
abstract class BaseAnalyticsFragment<State : UiMarker, Model : BaseViewModel<UiMarker>>(@LayoutRes layoutResId: Int) :
    mvi.BaseFragment(layoutResId) {

    abstract override val viewModel: Model

    abstract fun render(viewState: State)

    @Suppress("UNCHECKED_CAST")
    override fun renderViewState(state: UiMarker) {
        render(state as State)
    }
}
