package app.cardetails.dao

import kotlinx.coroutines.flow.Flow
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity

/**
 * Observation returns a Flow, so callers read the current value and also receive later
 * changes for the same inspection and user pair.
 */
abstract interface CarDetailRepository {
    abstract suspend fun fetchCarDetail(
        inspectionId: Int,
        userId: Long
    ): CarDetailEntity

    /**
     * Returns null when no additional info is stored for the key.
     */
    abstract suspend fun loadAdditionalInfo(
        inspectionId: Int,
        userId: Long
    ): AdditionalInfoEntity?

    abstract fun observeAdditionalInfo(
        inspectionId: Int,
        userId: Long
    ): Flow<AdditionalInfoEntity?>

    abstract fun observeCarDetail(
        inspectionId: Int,
        userId: Long
    ): Flow<CarDetailEntity?>

    abstract suspend fun saveAdditionalInfo(
        entity: AdditionalInfoEntity
    ): Unit

    abstract suspend fun saveCarDetail(entity: CarDetailEntity): Unit
}
