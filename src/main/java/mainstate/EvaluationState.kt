package mainstate

import session.EvaluationError

/** Outcome of the check whether a new evaluation may start: no error means it may. */
data class EvaluationState(val evaluationError: EvaluationError?)
