/*
 * Declares card identification operations keyed by inspection, user, mileage or probable
 * registration: a flow of CardIdData, suspending fetch, count, register, sync and update calls,
 * and a save that reports its outcome as a Result.
 */
package app.cardid

import kotlinx.coroutines.flow.Flow
interface CardIdRepository {

    /**
     * inspectionId and userId are passed through unchanged.
     */
    fun createFlow(inspectionId: Int, userId: Long): Flow<CardIdData>

    /**
     * Typed as Any, so callers must check or cast the result themselves.
     */
    suspend fun fetchCardId(inspectionId: Int, userId: Long): Any

    suspend fun countCards(mileage: Int): Int?

    suspend fun registerCard(
        vin: String,
        licensePlate: String,
        internalNumber: String,
        probableRegistrationServerId: Int
    ): Any

    suspend fun syncCard(probableRegistrationId: Int, mileage: Int, vin: String, licensePlate: String): Any

    suspend fun updateCard(
        probableRegistrationId: Int,
        vin: String
    ): String?

    suspend fun saveCardId(userId: Long, inspectionId: Int, vin: String, licensePlate: String?, internalNumber: String?): Result<Unit>
}
