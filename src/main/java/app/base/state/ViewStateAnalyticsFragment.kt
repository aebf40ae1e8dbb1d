package app.base.state

import androidx.annotation.LayoutRes
import app.base.BaseViewModel
import app.base.UiMarker
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection

/**
 * app.base.BaseAnalyticsFragment as the PI additional-info page names it: the view model's type, the screen's view
 * state type and the view model's state type, with the section (analyticsSection), the view model and renderState as members.
 */
abstract class ViewStateAnalyticsFragment<Model : BaseViewModel<State>, Rendered : State, State : UiMarker>(
    @LayoutRes layoutResId: Int
) : app.base.BaseAnalyticsFragment<Model, State>(layoutResId) {

    abstract val analyticsSection: AnalyticsDurationSection

    abstract val viewModel: Model

    abstract fun renderState(viewState: Rendered)

    override fun getDurationSection(): AnalyticsDurationSection = analyticsSection

    override fun getModel(): Model = viewModel

    @Suppress("UNCHECKED_CAST")
    override fun renderViewState(state: State) {
        renderState(state as Rendered)
    }
}
