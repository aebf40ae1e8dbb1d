/*
 * Inserts equipment meta entities and looks them up by inspection and user id as a Maybe.
 */
package app.equipment.sync

import app.equipment2.EquipmentMetaEntity
import io.reactivex.Maybe

interface EquipmentMetaDao {
  fun insert(item: EquipmentMetaEntity)

  fun findItems(inspectionId: Int, userId: Long): Maybe<EquipmentMetaEntity?>
}
