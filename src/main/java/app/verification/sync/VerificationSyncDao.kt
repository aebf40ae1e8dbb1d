/*
 * Room DAO for car verification records, addressed by vehicle stock number and user id. It covers
 * saving, suspend refresh and fetch, Maybe observation, and a Flow of an integer sync status per
 * inspection and user.
 */
package app.verification.sync

import androidx.annotation.WorkerThread
import androidx.room.Dao

import app.car.model.CarEntity

import kotlinx.coroutines.flow.Flow

import io.reactivex.Maybe

@Dao
interface VerificationSyncDao {
    
    @WorkerThread
    fun saveVerification(car: CarEntity)
    
    @WorkerThread
    suspend fun refreshVerification(
            vehicleStockNumber: Int,
            userId: Long
    ): CarEntity
    
    suspend fun fetchVerification(vehicleStockNumber: Int, userId: Long): CarEntity
    
    fun observeVerification(vehicleStockNumber: Int, userId: Long): Maybe<CarEntity>
    
    fun observeSyncStatus(inspectionId: Int, userId: Long): Flow<Int>
    
}
