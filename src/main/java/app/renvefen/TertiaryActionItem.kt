/*
 * Another GalvaLioAction subtype that only wraps its PriceAction, adding nothing.
 */
package app.renvefen

import app.report.action.PriceAction

class TertiaryActionItem(
    action: PriceAction
) : GalvaLioAction(action)
