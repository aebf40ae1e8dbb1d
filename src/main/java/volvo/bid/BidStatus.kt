/*
 * Reports whether bidding is currently available or unavailable for a car.
 */
package volvo.bid

sealed class BidStatus {
    object Unavailable : BidStatus()
    object Available : BidStatus()
}
