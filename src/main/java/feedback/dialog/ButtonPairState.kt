package feedback.dialog

/**
 * The state of the survey's button pair (app.survey.ButtonPair) is the dialog's FeedbackButtons: the primary
 * button submits (enabled, and loading while submit is delayed), the secondary one asks later.
 */
typealias ButtonPairState = FeedbackButtons

val ButtonPairState.primaryLabel: String get() = submitText

val ButtonPairState.primaryEnabled: Boolean get() = isSubmitEnabled

val ButtonPairState.primaryLoading: Boolean get() = isSubmitDelayed

val ButtonPairState.secondaryLabel: String get() = askMeLaterText
