/*
 * Carries the user id, inspection id and action string for accepting a bid.
 */
package app.bid2

data class AcceptBidParams(val userId: Long, val inspectionId: Int, val action: String)
