/*
 * Event sent when the user confirms the dialog for an action.
 */
package app.overview3

import app.report.action.PriceAction

data class OnActionConfirmed(val action: PriceAction) : EvaluationEvent
