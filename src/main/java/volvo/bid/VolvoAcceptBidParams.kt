/*
 * Identifies which offer to accept through the user, the inspection and the offer's unique key.
 */
package volvo.bid

data class VolvoAcceptBidParams(val userId: Long, val inspectionId: Int, val offerUniqueKey: String)
