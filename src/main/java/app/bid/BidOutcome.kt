/*
 * Two singleton outcomes, accepted or rejected, with no other subclasses allowed by the sealed
 * parent.
 */
package app.bid

sealed class BidOutcome {
    object BidOutcomeAccepted : BidOutcome()

    object BidOutcomeRejected : BidOutcome()
}
