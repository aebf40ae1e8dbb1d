/*
 * Wraps a PriceAction in a GalvaLioAction subtype that adds no members.
 */
package app.billing.ui

import app.report.action.PriceAction

internal class ClickAction(
    action: PriceAction,
) : GalvaLioAction(action)
