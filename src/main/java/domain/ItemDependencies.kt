package domain

import analytics2.EventSender
import cj.ChangeTracker

/*
 * The overview item's non-saved-data trackers that the overview item's module (ModuleSetup) registers, each for the
 * inspection whose id it is given.
 */

typealias OverviewItemDependencies = cj.OverviewItemDependencies

/** The damages screen's tracker. */
class ItemScreenDependency(private val eventSender: EventSender, private val inspectionId: String) : ChangeTracker {
    override fun trackShown() = eventSender.track("damages_nonSavedData_dialog_displayed", params())

    override fun track() = eventSender.track("damages_nonSavedData_dialog_confirm", params())

    override fun trackDismissed() = eventSender.track("damages_nonSavedData_dialog_dismissed", params())

    private fun params() = hashMapOf("inspection_id" to inspectionId)
}

/** The highlights screen's tracker. */
class ItemActionDependency(private val eventSender: EventSender, private val inspectionId: String) : ChangeTracker {
    override fun trackShown() = eventSender.track("highlights_nonSavedData_dialog_displayed", params())

    override fun track() = eventSender.track("highlights_nonSavedData_dialog_confirm", params())

    override fun trackDismissed() = eventSender.track("highlights_nonSavedData_dialog_dismissed", params())

    private fun params() = hashMapOf("inspection_id" to inspectionId)
}

/** The pictures (evneTia) screen's tracker: its definition hands it no sender, so it records nothing. */
class ItemDataDependency : ChangeTracker {
    override fun trackShown() = Unit

    override fun track() = Unit

    override fun trackDismissed() = Unit
}
