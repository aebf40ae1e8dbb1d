package params

/**
 * The inspection whose stored mileage the mileage screen loads; auctionId is the user id of its arguments
 * (see mileage.params.MileageParams).
 */
data class MileageRequest(val inspectionId: Int, val auctionId: Long)
