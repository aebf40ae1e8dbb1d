package app.base.service

import androidx.annotation.LayoutRes
import app.base.BaseViewModel
import app.base.UiMarker
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage

/**
 * app.base.BaseAnalyticsFragment as the PI additional info's service page names it (app.base.screen's page counting its
 * time for durationSection): its view model as viewModel, its states drawn by render and its session by getSession().
 */
abstract class BaseAnalyticsFragment(@LayoutRes layoutResId: Int) : app.base.screen.BaseAnalyticsFragment(layoutResId) {

    abstract val viewModel: BaseViewModel<UiMarker>

    override val screenViewModel: BaseViewModel<UiMarker> get() = viewModel

    /** The session (the base's session property, whose JVM getter already has this name). */
    @JvmName("evaluationSession")
    fun getSession(): EvaluationSessionStorage = session

    fun EvaluationSessionStorage.getEvaluationParams(): EvaluationParams = getSessionParams()
}
