/*
 * Passes a PriceAction to GalvaLioAction; this subtype declares nothing further.
 */
package app.billing.ui

import app.report.action.PriceAction

internal class DismissAction(
    action: PriceAction,
) : GalvaLioAction(action)
