/*
 * PiAction wrapper for a PriceAction, sent when its confirm dialog is dismissed.
 */
package app.overview2

import app.report.action.PriceAction

class CancelAction(action: PriceAction) : PiAction(action)
