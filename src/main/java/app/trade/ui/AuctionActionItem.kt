/*
 * Base type for screen events, each carrying the price action it concerns.
 */
package app.trade.ui

import app.report.action.PriceAction

abstract class AuctionActionItem(val action: PriceAction)
