/*
 * Member-less singleton passed as the argument to BidActionsHandler.observe.
 */
package auction.state

object NoOpEvent
