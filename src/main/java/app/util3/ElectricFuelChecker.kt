/*
 * Answers whether the car detail stored for an inspection and user has an electric or hybrid fuel
 * type, reading it from the database on the IO dispatcher. The suspending and blocking entry
 * points both delegate to one private check, so they give the same answer. A missing car detail
 * yields false.
 */
package app.util3

import app.data.db.EntityUpdater
import app.domain.AppDispatchers
import app.eligibility.SuspendingFlagChecker
import com.brisavia.purchaseapp.db.common.models.EngineFuelType
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Проверяет является ли двигатель гибридным или электрическим.
 */
class ElectricFuelChecker(
    private val appDatabase: EntityUpdater,
    private val appDispatchers: AppDispatchers,
) : SuspendingFlagChecker {

    override suspend fun queryFlagSuspending(inspectionId: Int, userId: Long): Boolean =
        withContext(appDispatchers.io) {
            isElectricOrHybrid(inspectionId, userId)
        }

    /**
     * Blocks the calling thread until the database read on the IO dispatcher completes.
     */
    override fun isFlagSet(inspectionId: Int, userId: Long): Boolean = runBlocking(appDispatchers.io) {
        isElectricOrHybrid(inspectionId, userId)
    }

    private suspend fun isElectricOrHybrid(inspectionId: Int, userId: Long): Boolean {
        val carDetail = appDatabase.appDatabaseManager.database.carDetailDao().getCarDetail(inspectionId, userId)
        if (carDetail == null) {
            return false
        }
        val rawFuelType = carDetail.fuelType
        // Compares the stored raw value against five electric or hybrid fuel types. Any other
        // value, including one not in the enum, counts as not electric.
        return rawFuelType == EngineFuelType.ELECTRIC.rawValue ||
                rawFuelType == EngineFuelType.DIESEL_ELECTRIC_HYBRID.rawValue ||
                rawFuelType == EngineFuelType.PETROL_ELECTRIC_HYBRID.rawValue ||
                rawFuelType == EngineFuelType.PLUG_IN_HYBRID.rawValue ||
                rawFuelType == EngineFuelType.HYBRID.rawValue
    }
}
