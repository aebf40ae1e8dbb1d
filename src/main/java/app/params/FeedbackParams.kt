package app.params

/** The car info's update request, under the name the overview's update button sends it: the inspection is loaded again. */
typealias FeedbackParams = InspectionUpdateParams
