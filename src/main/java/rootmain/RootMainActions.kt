package rootmain

import presenter.Presenter

/**
 * The main screen's view model work; the reducer's presenter calls reach it here.
 */
interface RootMainActions : Presenter {
    fun logout()
    fun observeViewState()
    fun loadNotificationStatus()
    fun updateNotificationPermission(isAllowed: Boolean)
    fun setTitle(label: String)

    /** Sign-out confirmed. */
    override fun onCancel() = logout()
    override fun onScreenChanged(screenLabel: String) = setTitle(screenLabel)
    override fun onSelect() = observeViewState()
    override fun onRefresh() = loadNotificationStatus()
    override fun onNotificationPromptDismissed(isNotificationAllowed: Boolean) =
        updateNotificationPermission(isNotificationAllowed)
}

/**
 * The user already allowed notifications: the choice is stored again, which also sends the
 * user's language with it.
 */
fun promptForNotificationPermission(actions: RootMainActions) {
    actions.updateNotificationPermission(true)
}
