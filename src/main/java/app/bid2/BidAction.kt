/*
 * Closed set of two bid outcomes, accept or reject, each a singleton object.
 */
package app.bid2

sealed class BidAction {
    object AcceptAction: BidAction()
    object RejectAction: BidAction()
}
