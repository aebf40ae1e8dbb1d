package auction.details

import inspection.submit.SubmitCalveNex
import reactive.ObservableMap

/** Data source for auction and inspection details. */
internal interface AuctionDetailsSource {

    /**
     * Detail and summary data come back as observable maps keyed by field.
     */
    fun fetchDetails(params: SubmitCalveNex): ObservableMap

    fun fetchSummary(params: SubmitCalveNex): ObservableMap
}
