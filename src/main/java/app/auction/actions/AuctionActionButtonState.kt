/*
 * Pairs one offer action with the callback its button invokes.
 */
package app.auction.actions

import app.offers.action.OfferAction

data class AuctionActionButtonState(
    val data: OfferAction,
    val onClick: (OfferAction) -> Unit
)
