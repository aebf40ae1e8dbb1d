package app.base.section

import androidx.annotation.LayoutRes
import app.base.UiMarker
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import mvi.BaseFragment

/**
 * app.base.BaseAnalyticsFragment as the price-indicator wheels page names it: one view state type rendered by
 * renderState, with its section and view model (mvi.BaseFragment) and the session's params.
 */
abstract class BaseAnalyticsFragment<State : UiMarker>(@LayoutRes layoutResId: Int) : BaseFragment(layoutResId) {

    abstract fun renderState(viewState: State)

    @Suppress("UNCHECKED_CAST")
    override fun renderViewState(state: UiMarker) {
        renderState(state as State)
    }

    fun session(): EvaluationSessionStorage = session

    val EvaluationSessionStorage.params: EvaluationParams get() = getSessionParams()
}
