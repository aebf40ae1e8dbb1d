/*
 * Base type for overview events, each carrying the price action involved.
 */
package app.priceindicator.overview

import app.report.action.PriceAction

abstract class OverviewAction(val action: PriceAction)
