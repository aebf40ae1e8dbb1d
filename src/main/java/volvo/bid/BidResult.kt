/*
 * Tells whether accepting a bid succeeded, as one of two singleton outcomes.
 */
package volvo.bid

sealed class BidResult {
    object Accepted : BidResult()
    object Rejected : BidResult()
}
