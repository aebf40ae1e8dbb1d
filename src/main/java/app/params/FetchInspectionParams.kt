package app.params

/**
 * Inputs for fetching an inspection; all three flags default to false.
 */
data class FetchInspectionParams(val userId: Long, val inspectionId: Int, val isForceUpdate: Boolean = false, val isAuctionDataIncluded: Boolean = false, val isDirectAuctionDataIncluded: Boolean = false)
