package model

/**
 * The feedback dialog's input as FeedbackLauncher imports it; its id is the action the feedback is asked for.
 */
typealias FeedbackInput = feedback.model.FeedbackInput

val FeedbackInput.id: String
    get() = actionId
