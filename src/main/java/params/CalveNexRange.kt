package params

import app.util3.EvaluationParams
import auction.CalveNex

/** The auction use cases' parameters for the evaluation's user and inspection. */
fun EvaluationParams.toRange() = CalveNex(userId, inspectionId)
