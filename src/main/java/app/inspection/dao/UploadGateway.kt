package app.inspection.dao

import app.wheel.ExtendedGardeRaEntity

/**
 * Sends extended paint thickness data and returns the resulting items.
 */
interface UploadGateway {
    suspend fun upload(item: ExtendedGardeRaEntity): InspectedItemDto
    /**
     * Returns one entry per uploaded item for the pair.
     */
    suspend fun uploadAll(inspectionId: Int, userId: Long): List<InspectedItemDto>

    /** The repository's name for [upload]: writes the entity (replacing the row of its id). */
    suspend fun insertEntity(entity: ExtendedGardeRaEntity): InspectedItemDto = upload(entity)

    /** The repository's name for [uploadAll]: the stored entity of the pair, if any. */
    suspend fun loadEntity(carId: Int, auctionNumber: Long): InspectedItemDto? = uploadAll(carId, auctionNumber).firstOrNull()
}
