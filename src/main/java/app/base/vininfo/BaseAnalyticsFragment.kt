package app.base.vininfo

import androidx.annotation.LayoutRes
import app.base.BaseViewModel
import app.base.UiMarker
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage

/**
 * app.base.BaseAnalyticsFragment as the PI overview's VIN info page names it: one view state type rendered by
 * renderState, the view model as a member, its section by getDurationSection, and the session with its params.
 */
abstract class BaseAnalyticsFragment<State : UiMarker>(@LayoutRes layoutResId: Int) :
    app.base.BaseAnalyticsFragment<BaseViewModel<UiMarker>, UiMarker>(layoutResId) {

    abstract val viewModel: BaseViewModel<UiMarker>

    abstract fun renderState(viewState: State)

    override fun getModel(): BaseViewModel<UiMarker> = viewModel

    @Suppress("UNCHECKED_CAST")
    override fun renderViewState(state: UiMarker) {
        renderState(state as State)
    }

    fun session(): EvaluationSessionStorage = session

    fun EvaluationSessionStorage.evaluationParams(): EvaluationParams = getSessionParams()
}
