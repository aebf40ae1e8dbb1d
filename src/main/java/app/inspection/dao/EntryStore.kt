/*
 * Storage contract for object-list entities, keyed by inspection id and user id.
 */
package app.inspection.dao

import app.wheel.ObjectListEntity

interface EntryStore {

    fun save(entity: ObjectListEntity)

    fun find(inspectionId: Int, userId: Long): ObjectListEntity?

    fun clearRange(inspectionId: Int, userId: Long)
}
