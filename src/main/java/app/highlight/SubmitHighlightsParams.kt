/*
 * Carries the inspection, user and skipped flag for a submission.
 */
package app.highlight

data class SubmitHighlightsParams(
    val inspectionId: Int,
    val userId: Long,
    val skipped: Boolean
)
