/*
 * One failure reason for a verification, with an optional comment and a checked flag.
 */
package app.verification

data class FailedReason(
    val reasonName: String,
    val comment: String?,
    val isChecked: Boolean
)
