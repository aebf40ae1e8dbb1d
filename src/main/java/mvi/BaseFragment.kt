package mvi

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

/**
 * A screen of one view model that renders its states (BaseMvpFragment) under the names its pages give their members
 * (viewModel, durationSection), and counts the time spent on it for its section, as BaseAnalyticsFragment does.
 */
abstract class BaseFragment(@LayoutRes layoutResId: Int) : BaseMvpFragment<BaseViewModel<UiMarker>, UiMarker>(layoutResId) {

    abstract val durationSection: AnalyticsDurationSection

    abstract val viewModel: BaseViewModel<UiMarker>

    private val durationCounter: AnalyticsDurationCounterExecutor by inject {
        ParameterListFactory.of(AnalyticsDurationCounterParams(session.getSessionParams().inspectionId, durationSection))
    }

    override fun getModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(durationCounter)
    }
}
