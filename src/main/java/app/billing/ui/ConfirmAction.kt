/*
 * Carries a PriceAction as a GalvaLioAction subtype with nothing of its own.
 */
package app.billing.ui

import app.report.action.PriceAction

internal class ConfirmAction(
    action: PriceAction,
) : GalvaLioAction(action)
