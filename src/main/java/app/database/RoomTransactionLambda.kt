package app.database

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the block that runs [block] inside a database transaction while holding the
 * [TransactionElement] of the scope's context.
 */
fun <R> RoomDatabase.roomTransactionBlock(block: suspend () -> R): suspend CoroutineScope.() -> R = {
    val transactionElement = coroutineContext[TransactionElement]!!
    transactionElement.referenceCount.incrementAndGet()
    try {
        beginTransaction() // Start the database transaction
        try {
            // If the block throws, setTransactionSuccessful is skipped, and endTransaction then
            // rolls the work back.
            val result = block() // Run the suspendable block in the transaction
            setTransactionSuccessful() // Mark the transaction as successful
            result
        } finally {
            endTransaction() // End the transaction
        }
    } finally {
        // Runs even when beginTransaction or the block throws, so it always balances the increment
        // above.
        val count = transactionElement.referenceCount.decrementAndGet()
        if (count < 0) {
            throw IllegalStateException("Transaction was never started or was already released.")
        }
        if (count == 0) {
            // At zero no block holds the element any more, so its control job is cancelled.
            transactionElement.controlJob.cancel(null)
        }
    }
}
