/*
 * Event dispatched when the user dismisses an action's confirmation dialog.
 */
package app.trade.ui

import app.report.action.PriceAction

class DismissAction(action: PriceAction): AuctionActionItem(action)
