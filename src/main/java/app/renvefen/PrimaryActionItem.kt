/*
 * Wraps a PriceAction as a GalvaLioAction subtype with no added members.
 */
package app.renvefen

import app.report.action.PriceAction

class PrimaryActionItem(
    action: PriceAction
) : GalvaLioAction(action)
