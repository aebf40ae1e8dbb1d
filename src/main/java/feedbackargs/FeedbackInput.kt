package feedbackargs

/** The feedback's input (its action, inspection and stock number) under the package the overview screen imports it from. */
typealias FeedbackInput = feedback.model.FeedbackInput
