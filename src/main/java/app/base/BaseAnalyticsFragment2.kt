package app.base

import app.analytics.AnalyticsDurationCounterParams
import android.os.Bundle
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.analytics.AnalyticsDurationCounterExecutor
import analytics2.AnalyticsDependencies

/**
 * Counts time spent in the section returned by analyticsSection for the fragment's lifecycle.
 */
abstract class BaseAnalyticsFragment2: BaseFragment() {

    abstract fun analyticsSection(): AnalyticsDurationSection

    val logger by lazy(LazyThreadSafetyMode.SYNCHRONIZED)  {
        k1.o_2.d(this).a(null, AnalyticsDependencies::class, null) as AnalyticsDependencies
    }


    val counterExecutor =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            k1.o_2.d(this).a({
                // MANAGE_SETTINGS uses -3 as inspectionId; a failed session lookup logs and uses
                // -1.
                val inspectionId = when (analyticsSection()) {
                    AnalyticsDurationSection.MANAGE_SETTINGS -> -3
                    else -> {
                        try {
                            storeLazy.value.getSessionParams().inspectionId

                        } catch(e: Exception) {
                            logger.log("ComposableBaseAnalyticsFragment: $e")
                            -1
                        }
                    }
                }
                df.e_2.a(AnalyticsDurationCounterParams(inspectionId, analyticsSection()))
            }, AnalyticsDurationCounterExecutor::class, null) as AnalyticsDurationCounterExecutor
        }

    /**
     * Final so the counter is always added as a lifecycle observer.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.a(counterExecutor.value)
    }




}
