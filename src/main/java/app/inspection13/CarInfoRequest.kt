package app.inspection13

/** The auction-ended screen's car info request: the inspection's and the user's ids (its auctionId). */
object CarInfoRequest {
    fun ByIds(inspectionId: Int, auctionId: Long): InspectionParams = InspectionParams.IdParams(inspectionId, auctionId)
}
