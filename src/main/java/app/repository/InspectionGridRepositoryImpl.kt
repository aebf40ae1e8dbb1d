/*
 * Reads and writes per-item area records through the database reached from EntityUpdater. Both
 * public methods first load the stored entity through loadAreaEntities. Reading maps the stored
 * records to GardeRaItem. Saving merges the passed items into the stored areas and writes the
 * entity back along one of two paths. Any thrown exception is returned as a failed Result by
 * runCatching instead of propagating.
 */
package app.repository

import app.data.db.EntityUpdater
import app.wheel.ExtendedGardeRaDbItem
import app.wheel.ExtendedGardeRaEntity
import gardera.GardeRaArea
import gardera.GardeRaItem
import gardera.GardeRaRepository

class InspectionGridRepositoryImpl(
    private val database: EntityUpdater,
) : GardeRaRepository {

    override suspend fun getGardeRa(
        itemId: Int,
        auctionNumber: Long,
    ): Result<List<GardeRaItem>> =
        runCatching {
            val entities = loadAreaEntities(itemId, auctionNumber)
            // Stored areas whose name matches no GardeRaArea entry are dropped rather than
            // failing the read, so the error below never fires.
            entities
                .filter { db -> GardeRaArea.entries.any { it.name == db.area } }
                .map { db ->
                    GardeRaItem(
                        area = GardeRaArea.entries.firstOrNull { it.name == db.area } ?: error(""),
                        canBePlastic = db.canBePlastic,
                        canBeFabric = db.canBeFabric,
                        value = db.value,
                        notMeasured = db.notMeasured,
                    )
                }
        }

    override suspend fun saveGardeRa(
        itemId: Int,
        auctionNumber: Long,
        items: List<GardeRaItem>,
        localOnly: Boolean,
    ): Result<Unit> = runCatching {
        // Keep the stored areas and apply the value and notMeasured flag of the matching item
        // to each of them; areas without a matching item get no value.
        val existing = loadAreaEntities(itemId, auctionNumber)
        val mergedItems = existing.map { db ->
            val edit = items.firstOrNull { it.area.name == db.area }
            // Example: with stored areas A and B and items holding only A with value 5, A gets
            // value 5, and B gets a null value with notMeasured false; an item whose area isn't
            // stored is dropped.
            ExtendedGardeRaDbItem(
                area = db.area,
                canBePlastic = db.canBePlastic,
                canBeFabric = db.canBeFabric,
                value = edit?.value,
                notMeasured = edit?.notMeasured ?: false,
            )
        }
        val entity = ExtendedGardeRaEntity(
            id = itemId,
            userId = auctionNumber,
            items = mergedItems,
        )
        // localOnly picks the updater's saveEntity; otherwise the entity goes directly to the
        // upload gateway's insertEntity.
        if (localOnly) {
            database.saveEntity(entity)
        } else {
            database.appDatabaseManager.db.uploadGateway().insertEntity(entity)
        }
        Unit
    }

    private suspend fun loadAreaEntities(
        itemId: Int,
        auctionNumber: Long,
    ): List<ExtendedGardeRaDbItem> {
        val db = database.appDatabaseManager.db
        val entity = db.uploadGateway().loadEntity(
            carId = itemId,
            auctionNumber = auctionNumber,
        )
        // A missing entity yields an empty list, so a read returns an empty success and a save
        // writes an entity with no areas.
        val result = entity?.items ?: emptyList()

        return result
    }
}
