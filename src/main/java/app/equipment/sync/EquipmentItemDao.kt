/*
 * Declares access to equipment sync entities keyed by inspection id and user id, with synchronous
 * calls and a Maybe-based load.
 */
package app.equipment.sync

import app.equipment2.EquipmentSyncEntity
import io.reactivex.Maybe

interface EquipmentItemDao {
  fun deleteItems(inspectionId: Int, userId: Long)

  fun findMeta(inspectionId: Int, userId: Long): EquipmentSyncEntity?

  fun insertMeta(item: EquipmentSyncEntity)

  fun loadItems(inspectionId: Int, userId: Long): Maybe<EquipmentSyncEntity?>
}
