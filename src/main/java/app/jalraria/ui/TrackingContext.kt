/*
 * Holds an event sender together with the inspection id.
 */
package app.jalraria.ui

import analytics2.EventSender

class TrackingContext(val baseTracker: EventSender, val inspectionId: String)
