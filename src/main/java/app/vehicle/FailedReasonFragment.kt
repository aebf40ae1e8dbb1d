/*
 * Pairs a required reason name with an optional comment.
 */
package app.vehicle

data class FailedReasonFragment(
  val reasonName: String,
  val comment: String?,
)
