package app.summary

import checkout.SummaryParams
import inspection.submit.SubmitCalveNex

/**
 * A contract for listening to Auction and Status Changed events of checkout flow
 */
interface SummaryListener {

  /**
   * Listens for [SubmitCalveNex] events
   * @param params Submit Auction Params
   */
  fun onSummaryEvent(params: SubmitCalveNex)

  /**
   * Listens for [SummaryParams] events
   * @param params Summary Params
   */
  fun onStatusChanged(params: SummaryParams)
}
