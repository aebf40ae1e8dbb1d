/*
 * A separate ActionHolder subtype that hands its PriceAction unchanged to the base constructor.
 */
package evaluation.overview

import app.report.action.PriceAction

class AcceptBidRetry(action: PriceAction) : ActionHolder(action)
