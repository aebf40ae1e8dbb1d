/*
 * Storage contract for extra wheel entities keyed by inspection and user id, offering both
 * synchronous and Maybe-based lookups.
 */
package app.inspection.dao

import io.reactivex.Maybe
import app.wheel.ExtraWheelEntity

interface RecordStore {

    fun save(entity: ExtraWheelEntity)

    fun find(inspectionId: Int, userId: Long): ExtraWheelEntity?

    fun findFlow(inspectionId: Int, userId: Long): Maybe<ExtraWheelEntity?>

    fun clearRange(inspectionId: Int, userId: Long)
}
