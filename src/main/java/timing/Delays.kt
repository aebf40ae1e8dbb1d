package timing

/**
 * The pause the polling and retry loops take between attempts; suspends without blocking a thread.
 */
object Delays {
    suspend fun delay(time: Long) = kotlinx.coroutines.delay(time)
}
