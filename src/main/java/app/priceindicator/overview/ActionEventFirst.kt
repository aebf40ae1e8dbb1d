/*
 * Wraps a PriceAction in an OverviewAction subtype that adds no members.
 */
package app.priceindicator.overview

import app.report.action.PriceAction

class ActionEventFirst(action: PriceAction) :
    OverviewAction(action)
