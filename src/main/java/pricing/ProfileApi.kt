package pricing

/**
 * Reads the stored guaranteed-price availability of an inspection; null when none is stored.
 */
interface ProfileApi {
    suspend fun fetchPriceType(inspectionId: Int, userId: Long): String?
}
