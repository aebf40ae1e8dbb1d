/*
 * Event dispatched when the user picks an action from the action bar.
 */
package app.trade.ui

import app.report.action.PriceAction

class SelectBidAction(action: PriceAction): AuctionActionItem(action)
