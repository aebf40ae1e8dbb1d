package car.gallery

import analytics2.EventSender

/**
 * Pairs an event sender with a device identifier; both fields are public and immutable.
 */
class DeviceTracking(
    val baseTracker: EventSender,
    val deviceId: String
)
