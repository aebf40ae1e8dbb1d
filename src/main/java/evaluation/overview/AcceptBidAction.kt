/*
 * Wraps one PriceAction in its own ActionHolder subtype, passing it straight to the base.
 */
package evaluation.overview

import app.report.action.PriceAction

class AcceptBidAction(action: PriceAction) : ActionHolder(action)
