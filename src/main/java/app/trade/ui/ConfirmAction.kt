/*
 * Event dispatched when the user confirms an action's dialog.
 */
package app.trade.ui

import app.report.action.PriceAction

class ConfirmAction(action: PriceAction): AuctionActionItem(action)
