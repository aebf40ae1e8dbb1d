/*
 * Groups a numeric reason id, its translation key and a comment-required flag, all non-null.
 */
package app.vehicle

data class RejectReasonFragment(
  val commentRequired: Boolean,
  val reasonId: Int,
  val translationKey: String
)
