/*
 * Stores and reads other-info entities for a car status, keyed by inspection id and sync user id,
 * with Maybe-based observation alongside blocking calls.
 */
package carstatus.dao

import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherInfoEntity
import io.reactivex.Maybe

interface CarStatusOtherInfoDao {
    fun insert(obj: CarStatusOtherInfoEntity)

    fun findByKey(inspectionId: Int, syncUserId: Long): CarStatusOtherInfoEntity?
    fun deleteByKey(inspectionId: Int, syncUserId: Long)
    fun observeByKey(inspectionId: Int, syncUserId: Long): Maybe<CarStatusOtherInfoEntity>
}
