package navigation

/**
 * The host screen's view model as its state reducer sees it: GetData asks it to load the menu.
 */
interface HostView {
    fun obtainData(inspectionId: Int, userId: Long)
}
