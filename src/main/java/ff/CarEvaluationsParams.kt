/*
 * Parameters for EvaluationRepository.observe, with isRecreated defaulting to false when omitted.
 */
package ff

data class CarEvaluationsParams(val isRecreated: Boolean = false)
