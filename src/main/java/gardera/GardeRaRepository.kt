package gardera

/**
 * Reads and writes the paint-thickness measurements of one inspection (itemId) and user
 * (auctionNumber); localOnly keeps the write out of the upload queue.
 */
interface GardeRaRepository {

    suspend fun getGardeRa(itemId: Int, auctionNumber: Long): Result<List<GardeRaItem>>

    suspend fun saveGardeRa(
        itemId: Int,
        auctionNumber: Long,
        items: List<GardeRaItem>,
        localOnly: Boolean,
    ): Result<Unit>
}
