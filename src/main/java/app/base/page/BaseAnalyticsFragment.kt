package app.base.page

import androidx.annotation.LayoutRes
import app.base.UiMarker

/**
 * app.base.BaseAnalyticsFragment as the car-quality damages page names it: no type parameters, its states rendered by
 * renderState, with its section and view model as members (app.base.state's shape).
 */
abstract class BaseAnalyticsFragment(@LayoutRes layoutResId: Int) : app.base.state.BaseAnalyticsFragment<UiMarker>(layoutResId) {

    abstract fun renderState(viewState: UiMarker)

    override fun render(viewState: UiMarker) = renderState(viewState)
}
