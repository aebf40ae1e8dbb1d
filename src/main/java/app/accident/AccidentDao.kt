/*
 * Declares access to the accident record of one inspection and user in several forms: an RxJava
 * Maybe or Observable, a plain nullable lookup, suspending refresh and save, and direct insert and
 * delete calls.
 */
package app.accident

import com.brisavia.purchaseapp.db.accidents.models.AccidentEntity
import io.reactivex.Maybe
import io.reactivex.Observable

interface AccidentDao {
    fun getAccident(inspectionId: Int, syncUserId: Long): Maybe<AccidentEntity>
    fun getAccidentSingle(inspectionId: Int, syncUserId: Long): Observable<AccidentEntity>
    fun findAccident(inspectionId: Int, syncUserId: Long): AccidentEntity?
    suspend fun refreshAccident(inspectionId: Int, syncUserId: Long): AccidentEntity?
    suspend fun saveAccident(accidentEntity: AccidentEntity)
    fun insertAccident(accidentEntity: AccidentEntity)
    fun deleteAccident(accidentEntity: AccidentEntity)
    fun deleteByInspection(inspectionId: Int, syncUserId: Long)

}
