/*
 * Fragment base that combines the model wiring of BaseMvpFragment with a section duration counter
 * bound to the fragment lifecycle.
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

abstract class BaseAnalyticsFragment<Model : BaseViewModel<State>, State : ViewState> : BaseMvpFragment<Model, State> {

    abstract fun getDurationSection(): AnalyticsDurationSection

    private val logger: AnalyticsDependencies by inject()

    private val durationCounter: AnalyticsDurationCounterExecutor by inject {
        ParameterListFactory.of(
            AnalyticsDurationCounterParams(
                sectionKey = getDurationSection(),
                inspectionId = when {
                    // The LANGUAGE section gets -2 without touching the session, so it never
                    // reaches the -1 fallback; every other section reads the session, and if that
                    // throws it logs the error and uses -1.
                    getDurationSection() == AnalyticsDurationSection.LANGUAGE -> -2
                    else -> {
                        try {
                            session.getSessionParams().inspectionId
                        } catch (exception: Exception) {
                            logger.log("BaseAnalyticsFragment: $exception")
                            -1
                        }
                    }
                }
            )
        )
    }

    constructor()

    constructor(@LayoutRes layoutResId: Int) : super(layoutResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // super.onCreate has already obtained the model and run both onModelReady callbacks, so
        // the counter is registered after them; this first access is also when the lazy parameters
        // above are built.
        lifecycle.addObserver(durationCounter)
    }
}
