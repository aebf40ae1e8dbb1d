package feedbackinput

/** The feedback dialog's input as the PI overview imports it. */
typealias FeedbackInputData = feedback.model.FeedbackInput
