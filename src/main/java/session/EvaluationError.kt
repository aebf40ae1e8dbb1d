package session

/** Why a new evaluation can't be started; [messageKey] is the translation key of the text shown. */
data class EvaluationError(val messageKey: String)
