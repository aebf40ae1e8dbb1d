package app.mapping

import app.util3.EvaluationParams
import auction.CalveNex

/**
 * The auction lookup's parameters for an evaluation, with no feedback action.
 */
fun EvaluationParams.toRange(): CalveNex = CalveNex(userId, inspectionId, null)
