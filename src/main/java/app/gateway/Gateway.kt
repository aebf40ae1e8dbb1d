package app.gateway

import app.cardetails.CarIdState
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow

/**
 * The car details gateway: the car identifiers of an inspection as the local database holds them, and the backend
 * calls that store them (VIN, licence plate, internal number) and complete the inspection's car data.
 */
interface Gateway {
    fun observeCarId(inspectionId: Int, userId: Long): Flow<CarIdState>

    suspend fun getBranchId(inspectionId: Int): Int?

    /** The VIN the branch finds for the licence plate, or null when it finds none. */
    suspend fun getBranchCode(branchId: Int, licensePlate: String): String?

    suspend fun submitLicensePlate(
        inspectionId: Int,
        branchId: Int,
        licensePlate: String,
        internalNumber: String?,
    ): ApolloResponse<*>

    suspend fun sendVinFlow(
        vin: String,
        licensePlate: String?,
        internalNumber: String?,
        inspectionId: Int,
    ): ApolloResponse<*>

    suspend fun submitVin(
        inspectionId: Int,
        userId: Long,
        vin: String,
        licensePlate: String?,
        internalNumber: String?,
    ): Result<Unit>

    /** Reloads the inspection from the backend into the local database. */
    suspend fun completeInspection(inspectionId: Int, userId: Long)
}
