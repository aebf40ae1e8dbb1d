package auction.mapping

import app.mapping.toRange
import app.util3.EvaluationParams
import auction.CalveNex

/** The inspection's auction params (its user and inspection), under the name the offer set's view model calls. */
fun EvaluationParams.getRange(): CalveNex = toRange()
