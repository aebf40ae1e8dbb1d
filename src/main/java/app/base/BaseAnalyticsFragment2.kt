/*
 * Ties a fragment's screen time to an analytics section. On creation it builds a duration counter
 * from Koin and registers it as a lifecycle observer, so the counter follows the fragment's
 * lifecycle events. The counter's parameters pair the subclass's section with an inspection id,
 * which is read from the session store inherited from BaseFragment.
 */
package app.base

import org.koin.android.ext.android.get

import org.koin.android.ext.android.getKoinScope

import app.analytics.AnalyticsDurationCounterParams
import android.os.Bundle
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.analytics.AnalyticsDurationCounterExecutor
import analytics2.AnalyticsDependencies
import org.koin.core.parameter.parametersOf

abstract class BaseAnalyticsFragment2: BaseFragment() {

    abstract fun analyticsSection(): AnalyticsDurationSection

    val logger by lazy(LazyThreadSafetyMode.SYNCHRONIZED)  {
        get<AnalyticsDependencies>()
    }


    val counterExecutor =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<AnalyticsDurationCounterExecutor> {
                // MANAGE_SETTINGS gets the fixed id -3 without touching the session store. Any
                // other section reads the stored session, and if that throws, the exception is
                // logged and -1 is used.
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
                parametersOf(AnalyticsDurationCounterParams(inspectionId, analyticsSection()))
            }
        }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(counterExecutor.value)
    }




}
