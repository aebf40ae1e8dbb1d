/*
 * Activity base that attaches a section duration counter to its lifecycle, keyed by the subclass's
 * section and the current inspection id.
 */
package app.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import analytics2.AnalyticsDependencies
import app.analytics.AnalyticsDurationCounterParams
import app.graphql.ParameterListFactory
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.analytics.AnalyticsDurationCounterExecutor
import org.koin.android.ext.android.inject

abstract class BaseAnalyticsActivity : BaseActivity {

    constructor() : this(0)

    constructor(@LayoutRes layoutResId: Int) : super(layoutResId)

    abstract fun getDurationSection(): AnalyticsDurationSection

    private val logger: AnalyticsDependencies by inject()

    /**
     * Resolved lazily, so the parameters, including the abstract getDurationSection(), are built
     * on first access in onCreate, once the subclass is fully constructed; if reading the session
     * throws, the error is logged and -1 is used as the inspection id.
     */
    private val durationCounter: AnalyticsDurationCounterExecutor by inject {
        ParameterListFactory.of(
            AnalyticsDurationCounterParams(
                sectionKey = getDurationSection(),
                inspectionId = try {
                    session.getSessionParams().inspectionId
                } catch (exception: Exception) {
                    logger.log("BaseAnalyticsActivity: $exception")
                    -1
                }
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(durationCounter)
    }
}
