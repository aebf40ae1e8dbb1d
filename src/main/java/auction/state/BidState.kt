/*
 * Sealed state hierarchy that declares Idle as a singleton case inside it.
 */
package auction.state

sealed class BidState {

    object Idle : BidState()

}
