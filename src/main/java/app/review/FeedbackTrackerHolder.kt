/*
 * Holds the InspectionContext whose tracker and inspection id the feedback listeners read.
 */
package app.review

import inappreview.InspectionContext

class FeedbackTrackerHolder(val tracker: InspectionContext)
