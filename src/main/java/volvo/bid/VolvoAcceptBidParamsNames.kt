package volvo.bid

/** The accept-bid parameters under the argument names the ended custom auction's jobs pass. */
fun VolvoAcceptBidParams(inspectionId: Int, userID: Long, offerKey: String) =
    VolvoAcceptBidParams(userId = userID, inspectionId = inspectionId, offerUniqueKey = offerKey)
