/*
 * Holds the EventSender that screen code uses to send analytics events.
 */
package app.licenseplate.state

import analytics2.EventSender

class LicensePlateTracker(
    val baseTracker: EventSender
)
