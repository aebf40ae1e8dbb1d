/*
 * Closed set of verification outcomes, where only Success carries a Verification.
 */
package app.verification

sealed class VerificationState {

    object Idle : VerificationState()

    object Failure : VerificationState()

    data class Success(val verification: Verification) : VerificationState()

}
