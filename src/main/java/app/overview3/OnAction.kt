/*
 * Event for a tap on an action in the action bar.
 */
package app.overview3

import app.report.action.PriceAction

data class OnAction(val action: PriceAction) : EvaluationEvent
