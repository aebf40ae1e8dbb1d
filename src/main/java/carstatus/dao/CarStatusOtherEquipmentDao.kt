/*
 * Stores and reads other-equipment entities for a car status, keyed by inspection id and sync user
 * id, with Maybe-based observation alongside blocking calls.
 */
package carstatus.dao

import com.brisavia.purchaseapp.db.carstatus.models.CarStatusOtherEquipmentEntity
import io.reactivex.Maybe

interface CarStatusOtherEquipmentDao {
    fun observeByKey(inspectionId: Int, syncUserId: Long): Maybe<CarStatusOtherEquipmentEntity>

    fun insert(session: CarStatusOtherEquipmentEntity)

    fun findByKey(inspectionId: Int, syncUserId: Long): CarStatusOtherEquipmentEntity?

    fun deleteByKey(inspectionId: Int, syncUserId: Long)
}
