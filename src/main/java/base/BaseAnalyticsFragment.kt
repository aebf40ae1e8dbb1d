package base

import android.os.Bundle
import app.analytics.AnalyticsDurationCounterParams
import app.graphql.ParameterListFactory
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.analytics.AnalyticsDurationCounterExecutor
import org.koin.android.ext.android.inject

/**
 * A screen drawn in Compose (app.base.BaseFragment's translations and services) whose time on screen is counted for
 * its section, as app.base.BaseAnalyticsFragment counts it; it belongs to no inspection, so its id is -3, the one the
 * notification settings page sends with its exit event.
 */
abstract class BaseAnalyticsFragment : app.base.BaseFragment() {

    abstract fun getSection(): AnalyticsDurationSection

    private val durationCounter: AnalyticsDurationCounterExecutor by inject {
        ParameterListFactory.of(AnalyticsDurationCounterParams(inspectionId = -3, sectionKey = getSection()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(durationCounter)
    }
}
