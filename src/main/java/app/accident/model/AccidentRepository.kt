package app.accident.model

import accident.GetAccidentParams
import accident.SaveAccidentsParams
import io.reactivex.Observable
/**
 * Id types differ between calls: repair cost takes a Long inspection id, photo upload an Int.
 */
interface AccidentRepository {
    suspend fun updateRepairCost(amount: Int, inspectionId: Long, hash: String)
    suspend fun updateRepairedBy(id: Int, purchaserId: Int, active: Long)
    suspend fun uploadPhotos(inspectionId: Int, userId: Long,paths :List<String>, uploadedCount: Int)
    fun observeAccident(params: GetAccidentParams): Observable<AccidentDateState>
    fun saveAccident(params: SaveAccidentsParams)
    fun clearAccident(params: SaveAccidentsParams)
}
