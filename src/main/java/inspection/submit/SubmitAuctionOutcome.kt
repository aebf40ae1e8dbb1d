/*
 * Closed set of submit flow outcomes; four are data-free singletons and only
 * IncompleteInspectionError carries a list of mutation types.
 */
package inspection.submit

/**
 * Typed outcome for the submit auction flow.
 */
sealed class SubmitAuctionOutcome {
    object Idle : SubmitAuctionOutcome()
    object Loading : SubmitAuctionOutcome()
    object Done : SubmitAuctionOutcome()
    object Failed : SubmitAuctionOutcome()
    data class IncompleteInspectionError(val missedMutation: List<SubmitMutationType>) : SubmitAuctionOutcome()
}
