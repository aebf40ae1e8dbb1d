/*
 * Wraps a Verification as the argument to VerificationDataSource.saveVerification.
 */
package app.verification

data class SaveVerificationParams(val verification: Verification)
