package feedback.dialog

/**
 * The dialog state's current question: a satisfaction prompt, or what follows a submitted feedback.
 */
internal typealias Question = SatisfactionModel
