/*
 * Submit flow state whose error field holds the latest outcome, null until one is set.
 */
package inspection.submit

data class SubmitAuctionDataState(
    val error: SubmitAuctionOutcome? = null
)
