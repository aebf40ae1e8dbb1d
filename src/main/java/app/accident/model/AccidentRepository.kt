package app.accident.model

import accident.GetAccidentParams
import accident.SaveAccidentsParams
import io.reactivex.Observable
/**
 * Ids are an Int inspection id and a Long user id in every call.
 */
interface AccidentRepository {
    suspend fun updateRepairCost(inspectionId: Int, updatePosition: Int, userId: Long)
    suspend fun updateRepairedBy(inspectionId: Int, userId: Long, item: String)
    suspend fun addImages(inspectionId: Int, userId: Long,filePaths :List<String?>, updatePosition: Int)
    fun observeAccident(params: GetAccidentParams): Observable<AccidentDateState>
    fun saveAccident(params: SaveAccidentsParams)
    fun clearAccident(params: SaveAccidentsParams)
}
