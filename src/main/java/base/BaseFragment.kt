package base

import android.os.Bundle
import androidx.annotation.LayoutRes
import app.analytics.AnalyticsDurationCounterParams
import app.base.BaseMvpFragment
import app.base.BaseViewModel
import app.base.UiMarker
import app.graphql.ParameterListFactory
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.analytics.AnalyticsDurationCounterExecutor
import org.koin.android.ext.android.inject

/** The states a screen's view model posts, under the name the overview screen renders them by. */
typealias FeatureTypes = UiMarker

/**
 * A screen of one view model that renders its states (BaseMvpFragment) under the names the overview screen gives its
 * members (featureViewModel, renderState, analyticsSection), and counts the time spent on it for its section, as
 * mvi.BaseFragment does.
 */
abstract class BaseFragment(@LayoutRes layoutResId: Int) : BaseMvpFragment<BaseViewModel<UiMarker>, UiMarker>(layoutResId) {

    abstract val analyticsSection: AnalyticsDurationSection

    abstract fun featureViewModel(): BaseViewModel<UiMarker>

    abstract fun renderState(viewState: FeatureTypes)

    private val durationCounter: AnalyticsDurationCounterExecutor by inject {
        ParameterListFactory.of(AnalyticsDurationCounterParams(session.getSessionParams().inspectionId, analyticsSection))
    }

    override fun getModel() = featureViewModel()

    override fun renderViewState(state: UiMarker) = renderState(state)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(durationCounter)
    }
}
