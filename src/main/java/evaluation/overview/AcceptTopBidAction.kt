/*
 * Another distinct ActionHolder subtype, built from a single PriceAction passed to the base.
 */
package evaluation.overview

import app.report.action.PriceAction

class AcceptTopBidAction(action: PriceAction) : ActionHolder(action)
