package feedback.input

/**
 * The feedback dialog's input as its view model imports it; its eventId is the action whose configuration and
 * texts the dialog shows.
 */
typealias FeedbackInput = feedback.model.FeedbackInput

val FeedbackInput.eventId: String
    get() = actionId
