package app.renvono

/**
 * Submit, confirm, check and applyState are all suspending calls.
 */
interface GalvaLioService {
    suspend fun submitPrice(inspectionId: Int, userId: Long)
    suspend fun setConfirmed(inspectionId: Int, userId: Long, confirmed: Boolean)
    suspend fun checkPrice(inspectionId: Int, userId: Long): Boolean?
    /**
     * Returns the raw availability status, or null when it is not known.
     */
    suspend fun applyState(inspectionId: Int, userId: Long): String?
}
