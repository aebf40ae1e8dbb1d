package notification

import app.base.BaseViewModel
import app.base.UiMarker

/**
 * View model whose initial UI state is NotificationState.DefaultState.
 */
class NotificationDefaultState : BaseViewModel<UiMarker>() {

    override fun initialState(): UiMarker = NotificationState.DefaultState
}
