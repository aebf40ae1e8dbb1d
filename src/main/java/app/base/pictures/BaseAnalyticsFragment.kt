package app.base.pictures

import android.os.Bundle
import androidx.annotation.LayoutRes
import app.analytics.AnalyticsDurationCounterParams
import app.base.BaseMvpFragment
import app.base.UiMarker
import app.base.screen.ScreenViewModel
import app.graphql.ParameterListFactory
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.analytics.AnalyticsDurationCounterExecutor
import org.koin.android.ext.android.inject

/**
 * app.base.BaseAnalyticsFragment as the PI car pictures page names it: a page of one view model (BaseMvpFragment), its
 * view model as viewModel, its section as durationSection (none counts as UNKNOWN), whose time on screen it counts as
 * BaseAnalyticsFragment does, and the session's params as evaluationParams.
 */
abstract class BaseAnalyticsFragment(@LayoutRes layoutResId: Int) : BaseMvpFragment<ScreenViewModel, UiMarker>(layoutResId) {

    abstract val viewModel: ScreenViewModel

    abstract val durationSection: AnalyticsDurationSection?

    private val durationCounter: AnalyticsDurationCounterExecutor by inject {
        ParameterListFactory.of(
            AnalyticsDurationCounterParams(session.getSessionParams().inspectionId, durationSection ?: AnalyticsDurationSection.UNKNOWN)
        )
    }

    /** The current inspection's params, as the page's result handlers read them. */
    val evaluationParams: EvaluationParams get() = session.getSessionParams()

    /** The session's params (getSessionParams). */
    val EvaluationSessionStorage.evaluationParams: EvaluationParams get() = getSessionParams()

    override fun getModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(durationCounter)
    }
}
