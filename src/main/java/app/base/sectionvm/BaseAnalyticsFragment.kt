package app.base.sectionvm

import androidx.annotation.LayoutRes
import app.base.BaseViewModel
import app.base.UiMarker

/**
 * app.base.BaseAnalyticsFragment as the price-indicator section pages name it: the state type and the view model's
 * own type as parameters, with the section, the view model and render as members (app.base.state's shape).
 */
abstract class BaseAnalyticsFragment<State : UiMarker, Model : BaseViewModel<UiMarker>>(@LayoutRes layoutResId: Int) :
    app.base.state.BaseAnalyticsFragment<State>(layoutResId) {

    abstract override val viewModel: Model
}
