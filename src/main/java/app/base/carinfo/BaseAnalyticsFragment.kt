package app.base.carinfo

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.base.BaseViewModel
import app.base.UiMarker
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import kotlin.properties.ReadOnlyProperty

/**
 * app.base.BaseAnalyticsFragment as the PI car information's car info tab names it: its view model by
 * provideViewModel, its states drawn by render, the evaluation session with its params
 * (evaluationArgs().toEvaluationParams()) and its view binding read by bindingOrNull.
 */
abstract class BaseAnalyticsFragment(@LayoutRes layoutResId: Int) :
    app.base.BaseAnalyticsFragment<BaseViewModel<UiMarker>, UiMarker>(layoutResId) {

    abstract fun provideViewModel(): BaseViewModel<UiMarker>

    abstract fun render(viewState: UiMarker)

    override fun getModel(): BaseViewModel<UiMarker> = provideViewModel()

    override fun renderViewState(state: UiMarker) = render(state)

    fun evaluationArgs(): EvaluationSessionStorage = session

    fun EvaluationSessionStorage.toEvaluationParams(): EvaluationParams = getSessionParams()

    /** The fragment's current view, the one that dialog.viewBinding's bindings are made from. */
    private val currentView: View? get() = view

    /** The binding of the fragment's current view (dialog.viewBinding's property), or null while it has none. */
    fun <T> ReadOnlyProperty<Fragment, T?>.bindingOrNull(): T? = getValue(this@BaseAnalyticsFragment, ::currentView)
}
