/*
 * PiAction wrapper for a PriceAction, sent when that action-bar item is clicked.
 */
package app.overview2

import app.report.action.PriceAction

class ConvertAction(action: PriceAction) : PiAction(action)
