/*
 * Contract for card operations keyed by user, vehicle, case and container ids; every method except
 * observeCard suspends.
 */
package app.card

import app.auction.AuctionBidDefinition

interface Gateway {

    suspend fun saveCardData(
        userId: Long,
        vehicleId: Int,
        vin: String,
        licensePlate: String,
        description: String
    ): Result<Unit>

    /**
     * caseId is a String here and in submitInspection, but an Int in updateCard, observeCard and
     * getCount.
     */
    suspend fun requestVin(vin: String, licensePlate: String, caseId: String, userId: Int): Boolean

    suspend fun fetchDetails(userId: Int, itemId: String): Boolean

    suspend fun submitInspection(requestId: Int, action: Int, vin: String, caseId: String): Boolean

    suspend fun updateCard(caseId: Int, containerId: Long): Boolean

    fun observeCard(caseId: Int, containerId: Long): AuctionBidDefinition

    suspend fun getCount(caseId: Int): Int
}
