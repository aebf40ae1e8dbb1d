/*
 * Analytics base for plain fragments that do not use a view model. It holds its own session and
 * logger and registers a duration counter in onCreate, using -1 as the inspection id when the
 * session cannot be read.
 */
package app.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import analytics2.AnalyticsDependencies
import app.analytics.AnalyticsDurationCounterParams
import app.graphql.ParameterListFactory
import app.util3.EvaluationSessionStorage
import androidx.fragment.app.Fragment
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.analytics.AnalyticsDurationCounterExecutor
import org.koin.android.ext.android.inject

@Suppress("LeakingThis")
abstract class BaseEvaAnalyticsFragment : Fragment {

    abstract fun getDurationSection(): AnalyticsDurationSection

    private val logger: AnalyticsDependencies by inject()

    protected val session: EvaluationSessionStorage by inject()

    private val durationCounter: AnalyticsDurationCounterExecutor by inject {
        ParameterListFactory.of(
            AnalyticsDurationCounterParams(
                sectionKey = getDurationSection(),
                inspectionId = try {
                    session.getSessionParams().inspectionId
                } catch (exception: Exception) {
                    logger.log("BaseEvaAnalyticsFragment: $exception")
                    -1
                }
            )
        )
    }

    constructor()

    constructor(@LayoutRes layoutResourceId: Int) : super(layoutResourceId)

    /**
     * Final so subclasses cannot override onCreate and skip registering the counter; they must do
     * their own setup in other lifecycle callbacks.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(durationCounter)
    }
}
