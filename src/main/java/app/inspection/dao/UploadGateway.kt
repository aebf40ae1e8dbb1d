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
}
