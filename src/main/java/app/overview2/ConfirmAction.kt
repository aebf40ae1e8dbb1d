/*
 * PiAction wrapper for a PriceAction, sent when its confirm dialog is confirmed.
 */
package app.overview2

import app.report.action.PriceAction

class ConfirmAction(action: PriceAction) : PiAction(action)
