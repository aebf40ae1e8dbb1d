/*
 * Holds an optional verification comment and an optional list of typed failed reasons.
 */
package app.vehicle

data class MetaVerificationFragment(
    val verificationComment: String?,
  val failedReasons: List<FailedReason>?) {
  data class FailedReason(
    val __typename: String,
    val failedReasonFragment: FailedReasonFragment
  )
}
