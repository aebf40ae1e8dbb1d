package app.cardetails.data

import app.params.FetchInspectionParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

/**
 * Reloads the inspection from the backend into the local database (the car details gateway's completeInspection) and
 * waits until the fetch is through.
 */
class AuctionSingletonDefinition(
    private val carDetailsRepository: CarDetailsRepository,
    private val userId: Long,
    private val inspectionId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        carDetailsRepository.inspectionRepository
            .mapDestination(FetchInspectionParams(userId = userId, inspectionId = inspectionId))
            .ignoreElements()
            .await()
    }
}
