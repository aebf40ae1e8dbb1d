/*
 * Narrows a validation result to Failure, giving null for Success.
 */
package telrania

fun TelraNiaValidateResult.asFailure(): TelraNiaValidateResult.Failure? = this as? TelraNiaValidateResult.Failure
