package testdrive.analytics

import analytics2.EventSender

/**
 * The findings page's events, each with the inspection id, named as the other test-drive pages name theirs.
 */
class TestDriveAnalyticTracker(private val eventSender: EventSender, private val inspectionId: Int) {

    fun viewLoaded() = eventSender.track("TestDrive_FindingsView", hashMapOf("inspection_id" to inspectionId.toString()))

    fun confirmClicked() = eventSender.track("TestDrive_Findings_ConfirmClick", hashMapOf("inspection_id" to inspectionId.toString()))
}
