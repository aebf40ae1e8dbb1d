/*
 * Wraps a PriceAction with how the user triggered it: an action-bar click, a dialog dismiss or a
 * dialog confirm.
 */
package app.billing.ui

import app.report.action.PriceAction

sealed class GalvaLioAction(val action: PriceAction) {
    class ClickAction(action: PriceAction) : GalvaLioAction(action)
    class DismissAction(action: PriceAction) : GalvaLioAction(action)
    class ConfirmAction(action: PriceAction) : GalvaLioAction(action)
}
