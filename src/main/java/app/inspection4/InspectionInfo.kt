/*
 * Holds an EventSender and an inspection id string as read-only properties.
 */
package app.inspection4

import analytics2.EventSender

class InspectionInfo(val tracker: EventSender, val inspectionId: String)
