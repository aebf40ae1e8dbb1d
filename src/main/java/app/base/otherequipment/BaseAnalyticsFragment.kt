package app.base.otherequipment

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.base.UiMarker
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import kotlin.properties.ReadOnlyProperty

/** A page's view model as the car status other-equipment page names it: its states are the page's UiMarkers. */
typealias BaseViewModel = app.base.BaseViewModel<UiMarker>

/**
 * app.base.BaseAnalyticsFragment as the car status other-equipment page names it (app.base.screen's shape): its view
 * model from createViewModel, the session's params as its arguments and its view binding read through bindingOrNull.
 */
abstract class BaseAnalyticsFragment(@LayoutRes layoutResId: Int) : app.base.screen.BaseAnalyticsFragment(layoutResId) {

    abstract fun createViewModel(): BaseViewModel

    override val screenViewModel: BaseViewModel
        get() = createViewModel()

    /** The evaluation session (the base's session), whose params are the page's arguments. */
    fun carStatusArgs(): EvaluationSessionStorage = session

    fun EvaluationSessionStorage.evaluationParams(): EvaluationParams = getSessionParams()

    /** The user the inspection is evaluated for. */
    val EvaluationParams.parcelNumber: Long
        get() = userId

    /** The binding of the page's current view, null while it has none. */
    fun <T> ReadOnlyProperty<Fragment, T?>.bindingOrNull(): T? = getValue(this@BaseAnalyticsFragment, ::screenViewModel)
}
