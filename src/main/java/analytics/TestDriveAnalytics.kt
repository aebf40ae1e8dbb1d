package analytics

import analytics2.EventSender

/**
 * The not-performed test-drive page's events, sent with the id the page is made with (the host's user id).
 */
class TestDriveAnalytics(private val eventSender: EventSender, private val userId: Long) {

    /** The evaluator confirmed that the test drive did not take place. */
    fun trackSubmittedEvent() {
        eventSender.track("TestDrive_NotPerformedSubmitted", hashMapOf("user_id" to userId.toString()))
    }
}
