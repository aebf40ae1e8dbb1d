package app.base.flow

import androidx.annotation.LayoutRes
import app.base.BaseViewModel
import app.base.UiMarker

/**
 * app.base.BaseMvpFragment as the flow manager's gallery and media pickers name it: no type arguments, the view model
 * as a member, its states rendered as UiMarkers.
 */
abstract class BaseMvpFragment(@LayoutRes layoutResId: Int) :
    app.base.BaseMvpFragment<BaseViewModel<UiMarker>, UiMarker>(layoutResId) {

    abstract val viewModel: BaseViewModel<UiMarker>

    override fun getModel(): BaseViewModel<UiMarker> = viewModel
}
