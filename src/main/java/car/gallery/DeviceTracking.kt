package car.gallery

import analytics2.EventSender

/**
 * Pairs an event sender with a device identifier; both fields are public and immutable.
 */
class DeviceTracking(
    val baseTracker: EventSender,
    val deviceId: String
) {
    /**
     * Tracks that onboarding was left from the given page before its end.
     */
    fun onGetStartedClicked(page: Int) {
        baseTracker.track(
            "onboard_welcome_user_skip",
            hashMapOf("unique_device_id" to deviceId, "page" to page.toString())
        )
    }
}
