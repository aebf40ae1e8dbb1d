package privivio

import inspection.submit.SubmitAuctionOutcome

/**
 * Result of a fetch, with an optional error outcome defaulting to null.
 */
data class PriviVioDataState(val error: SubmitAuctionOutcome? = null)
