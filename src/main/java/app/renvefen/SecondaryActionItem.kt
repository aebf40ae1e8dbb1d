/*
 * Same shape as PrimaryActionItem: a PriceAction wrapped as a GalvaLioAction subtype.
 */
package app.renvefen

import app.report.action.PriceAction

class SecondaryActionItem(
    action: PriceAction
) : GalvaLioAction(action)
