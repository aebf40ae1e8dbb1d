package mvi

import androidx.annotation.LayoutRes
import app.base.UiMarker
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection

/**
 * A page of one view model (BaseFragment) under the names the service page gives its members: the section it counts
 * its time for (analyticsSection) and the rendering of its states (render).
 */
abstract class BaseAnalyticsFragment(@LayoutRes layoutResId: Int) : BaseFragment(layoutResId) {

    abstract val analyticsSection: AnalyticsDurationSection

    override val durationSection: AnalyticsDurationSection get() = analyticsSection

    abstract fun render(viewState: UiMarker)

    override fun renderViewState(state: UiMarker) = render(state)
}
