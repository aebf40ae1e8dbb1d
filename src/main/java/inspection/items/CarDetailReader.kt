/*
 * Suspending checks for one inspection and user: a nullable availability status and two boolean
 * flags.
 */
package inspection.items

import vehicle.GalvaLioAvailabilityStatus

interface CarDetailReader {
    suspend fun getCarDetail(
        inspectionId: Int,
        userId: Long,
    ): GalvaLioAvailabilityStatus?

    suspend fun isStale(
        inspectionId: Int,
        userId: Long,
    ): Boolean


    suspend fun hasPendingAction(
        inspectionId: Int,
        userId: Long,
    ): Boolean

}
