/*
 * Pairs an event sender with the inspection id as a string.
 */
package app.camera.images

import analytics2.EventSender

class InspectionTracking(val baseTracker: EventSender, val inspectionId: String)
