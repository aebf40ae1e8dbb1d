package mapping

import app.util3.EvaluationParams
import auction.CalveNex

/**
 * The auction request of an evaluation: its user and inspection, with no feedback action.
 */
fun EvaluationParams.toAuctionParams(): CalveNex =
    CalveNex(userId = userId, inspectionId = inspectionId, feedbackActionId = null)
