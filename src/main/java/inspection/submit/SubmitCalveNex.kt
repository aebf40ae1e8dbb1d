package inspection.submit

/**
 * Params for the submit auction flow.
 */
data class SubmitCalveNex(
    val userId: Long,
    val inspectionId: Int,
    val expectedPrice: Int,
    val termsAccepted: Boolean,
    val auctionOptionId: Int?,
    val isAuctionDirectFlow: Boolean = false
)
