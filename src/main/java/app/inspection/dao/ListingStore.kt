/*
 * Storage contract for wheel entities keyed by inspection and user id, with synchronous and
 * Maybe-based lookups.
 */
package app.inspection.dao

import io.reactivex.Maybe
import app.wheel.WheelEntity

interface ListingStore {

    fun save(entity: WheelEntity)

    fun find(inspectionId: Int, userId: Long): WheelEntity?

    fun findFlow(inspectionId: Int, userId: Long): Maybe<WheelEntity?>

    fun clearRange(inspectionId: Int, userId: Long)
}
