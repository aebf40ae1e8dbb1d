package app.base.form

import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import app.base.BaseViewModel
import app.base.UiMarker
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate

/**
 * app.base.BaseAnalyticsFragment as the car details' additional-info page names it (app.base.screen's page counting
 * its time for durationSection): its view model as viewModel, its states rendered by renderState, its session by
 * withSession() and its view binding as a delegate whose value is the binding of the current view.
 */
abstract class BaseAnalyticsFragment(@LayoutRes layoutResId: Int) : app.base.screen.BaseAnalyticsFragment(layoutResId) {

    abstract val viewModel: BaseViewModel<UiMarker>

    abstract fun renderState(viewState: UiMarker)

    override val screenViewModel: BaseViewModel<UiMarker> get() = viewModel

    override fun render(viewState: UiMarker) = renderState(viewState)

    /** The page's section (for the pages it opens). */
    val analyticsSection: AnalyticsDurationSection get() = durationSection

    fun withSession(): EvaluationSessionStorage = session()

    fun EvaluationSessionStorage.evaluationParams(): EvaluationParams = getSessionParams()

    fun <T : ViewBinding> viewBinding(bind: (View) -> T): FragmentBindingDelegate<T> = FragmentBindingDelegate(this, bind)

    /** The binding of the current view, null while there is none. */
    val <T : ViewBinding> FragmentBindingDelegate<T>.value: T? get() = getBinding()
}
