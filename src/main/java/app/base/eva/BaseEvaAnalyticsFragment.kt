package app.base.eva

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsDurationCounterParams
import app.graphql.ParameterListFactory
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.analytics.AnalyticsDurationCounterExecutor
import org.koin.android.ext.android.inject

/**
 * app.base.BaseEvaAnalyticsFragment as the walk-in customer's page names its members (durationSection, sessionStorage):
 * counts the time spent on the page for its section and the session's inspection (-1 without one).
 */
abstract class BaseEvaAnalyticsFragment(@LayoutRes layoutResId: Int) : Fragment(layoutResId) {

    abstract val durationSection: AnalyticsDurationSection

    val sessionStorage: EvaluationSessionStorage by inject()

    private val durationCounter: AnalyticsDurationCounterExecutor by inject {
        ParameterListFactory.of(AnalyticsDurationCounterParams(
            sectionKey = durationSection,
            inspectionId = runCatching { sessionStorage.getSessionParams().inspectionId }.getOrDefault(-1)
        ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(durationCounter)
    }
}
