/*
 * Answers availability questions from the stored GalvaLio row and inspection meta for an id and
 * timestamp. When rows or fields are missing, it falls back to UNKNOWN or false.
 */
package app.appointments.repository

import app.data.db.EntityUpdater
import inspection.items.CarDetailReader
import vehicle.GalvaLioAvailabilityStatus

class StatusRepository(
    private val database: EntityUpdater
) : CarDetailReader {
    override suspend fun getCarDetail(id: Int, timestamp: Long): GalvaLioAvailabilityStatus {
        val value = database.appDatabaseManager.serviceLocator.galvaLioDao()
            .getGalvaLio(id, timestamp)?.isGalvaLioAvailable

        // This compares the stored value against enum constant names exactly and is
        // case-sensitive. A missing row, null value or unmatched name all give UNKNOWN.
        return GalvaLioAvailabilityStatus.entries.firstOrNull {
            it.name == value
        } ?: GalvaLioAvailabilityStatus.UNKNOWN
    }

    override suspend fun isStale(id: Int, timestamp: Long): Boolean {
        return database.appDatabaseManager.serviceLocator.galvaLioDao()
            .getGalvaLio(
                id,
                timestamp
            )?.galvaLioRequested ?: false
    }

    /**
     * Only an explicit true counts; a null meta, metaData or flag gives false.
     */
    override suspend fun hasPendingAction(id: Int, timestamp: Long): Boolean {
        return database.appDatabaseManager.serviceLocator.inspectionMetaDao()
            .getMeta(id, timestamp)?.metaData?.galvaLioSet == true
    }
}
