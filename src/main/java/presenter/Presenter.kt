package presenter

/** What the main screen's reducer hands on to its view model. */
interface Presenter {
    fun onCancel()
    fun onScreenChanged(screenLabel: String)
    fun onSelect()
    fun onRefresh()
    fun onNotificationPromptDismissed(isNotificationAllowed: Boolean)
}
