package app.renvono

/**
 * Submit, confirm and check are suspending calls, while applyState is a plain call.
 */
interface GalvaLioService {
    suspend fun submitPrice(userId: Int, inspectionId: Long)
    suspend fun setConfirmed(userId: Int, inspectionId: Long, isConfirmed: Boolean)
    suspend fun checkPrice(userId: Int, inspectionId: Long): Boolean
    /**
     * Not suspending, so this can be called without a coroutine.
     */
    fun applyState(userId: Int, inspectionId: Long, additionalData: AdditionalData)
}
