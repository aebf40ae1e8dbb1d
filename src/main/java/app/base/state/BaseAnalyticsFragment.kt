package app.base.state

import androidx.annotation.LayoutRes
import app.base.BaseViewModel
import app.base.UiMarker
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection

/**
 * app.base.BaseAnalyticsFragment as the car pictures grid names it: one view state type, the section, the view model
 * and render as members. Its view model emits the screen's states only.
 */
abstract class BaseAnalyticsFragment<State : UiMarker> : app.base.BaseAnalyticsFragment<BaseViewModel<UiMarker>, UiMarker> {

    constructor(@LayoutRes layoutResId: Int) : super(layoutResId)

    abstract val analyticsSection: AnalyticsDurationSection

    abstract val viewModel: BaseViewModel<UiMarker>

    abstract fun render(viewState: State)

    override fun getDurationSection(): AnalyticsDurationSection = analyticsSection

    override fun getModel(): BaseViewModel<UiMarker> = viewModel

    @Suppress("UNCHECKED_CAST")
    override fun renderViewState(state: UiMarker) {
        render(state as State)
    }

    /** The session (the base's session property, whose JVM getter already has this name). */
    @JvmName("evaluationSession")
    fun getSession(): EvaluationSessionStorage = session

    fun EvaluationSessionStorage.evaluationParams(): EvaluationParams = getSessionParams()
}
