package notification

import app.base.UiMarker

/**
 * Sealed UI state type for notifications, with DefaultState as a singleton case.
 */
sealed class NotificationState : UiMarker {
    object DefaultState : NotificationState()
}
