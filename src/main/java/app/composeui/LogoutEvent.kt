package app.composeui

/**
 * One-off events the logout screen reacts to; Finish ends it.
 */
sealed class LogoutEvent {
    object Finish : LogoutEvent()
}
