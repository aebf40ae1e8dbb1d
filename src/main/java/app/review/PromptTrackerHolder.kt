/*
 * Holds the InspectionContext whose tracker and inspection id the prompt listener reads.
 */
package app.review

import inappreview.InspectionContext

class PromptTrackerHolder(val tracker: InspectionContext)
