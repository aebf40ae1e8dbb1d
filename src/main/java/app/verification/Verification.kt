/*
 * A user's verification of an inspection, with a comment, a checked flag and failure reasons.
 */
package app.verification

data class Verification(
    val inspectionId: Int,
    val userId: Long,
    val comment: String,
    val isChecked: Boolean,
    val reasons: List<FailedReason>
)
