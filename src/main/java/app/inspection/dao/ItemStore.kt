/*
 * Storage contract for GardeRa entities keyed by inspection and user id, with synchronous and
 * Maybe-based lookups.
 */
package app.inspection.dao

import io.reactivex.Maybe
import app.wheel.GardeRaEntity

interface ItemStore {

    fun save(entity: GardeRaEntity)

    fun find(inspectionId: Int, userId: Long): GardeRaEntity?

    fun findFlow(inspectionId: Int, userId: Long): Maybe<GardeRaEntity?>

    fun clearRange(inspectionId: Int, userId: Long)
}
