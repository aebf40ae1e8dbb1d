package app.base.screen

import android.os.Bundle
import androidx.annotation.LayoutRes
import app.analytics.AnalyticsDurationCounterParams
import app.base.BaseMvpFragment
import app.base.BaseViewModel
import app.base.UiMarker
import app.graphql.ParameterListFactory
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.analytics.AnalyticsDurationCounterExecutor
import org.koin.android.ext.android.inject

/** A page's view model, whose states are the page's UiMarkers. */
typealias ScreenViewModel = BaseViewModel<UiMarker>

/**
 * A page of one view model (BaseMvpFragment) under the names the car details' car info page gives its members
 * (screenViewModel, render, durationSection, session()), counting the time spent on it for its section as
 * BaseAnalyticsFragment does.
 */
abstract class BaseAnalyticsFragment(@LayoutRes layoutResId: Int) : BaseMvpFragment<ScreenViewModel, UiMarker>(layoutResId) {

    abstract val screenViewModel: ScreenViewModel

    abstract val durationSection: AnalyticsDurationSection

    abstract fun render(viewState: UiMarker)

    private val durationCounter: AnalyticsDurationCounterExecutor by inject {
        ParameterListFactory.of(AnalyticsDurationCounterParams(session.getSessionParams().inspectionId, durationSection))
    }

    /** The evaluation session (the base's session). */
    fun session(): EvaluationSessionStorage = session

    override fun getModel() = screenViewModel

    override fun renderViewState(state: UiMarker) = render(state)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(durationCounter)
    }
}
