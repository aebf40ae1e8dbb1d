/*
 * Holds a non-null list whose reject-reason entries may each be null.
 */
package app.vehicle

data class GalvaLioFieldsFragment(
    val rejectReasons: List<RejectReason?>
) {
    data class RejectReason(
        val __typename: String,
        val rejectReasonFragment: RejectReasonFragment
    )
}
