/*
 * Storage contract for extended GardeRa entities, keyed by inspection id and user id.
 */
package app.inspection.dao

import app.wheel.ExtendedGardeRaEntity

interface SummaryStore {
    fun save(entity: ExtendedGardeRaEntity)

    fun find(inspectionId: Int, userId: Long): ExtendedGardeRaEntity?

    fun clearRange(inspectionId: Int, userId: Long)
}
