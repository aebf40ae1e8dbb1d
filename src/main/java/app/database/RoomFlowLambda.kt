package app.database

import app.dispatchers.queryDispatcher
import app.dispatchers.transactionDispatcher
import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

/**
 * Builds a flow body that runs [callable] and emits its result, once at start and again each
 * time one of [tableNames] is invalidated.
 */
@Suppress("UNCHECKED_CAST")
fun <R> createFlowBlock(
    inTransaction: Boolean,
    database: RoomDatabase,
    tableNames: Array<out String>,
    callable: Callable<R>
): suspend FlowCollector<R>.() -> Unit {
    // The cast only retypes the array; it does not copy it.
    class TableInvalidationObserver(
        tables: Array<out String>,
        private val signal: Channel<Unit>
    ) : InvalidationTracker.TableObserver(tables as Array<String>) {
        override fun onInvalidated(tables: Set<String>) {
            // trySend never suspends, so the tracker's callback is never blocked.
            signal.trySend(Unit) // Forward invalidation signal for re-collection
        }
    }

    return {
        coroutineScope {
            // CONFLATED keeps at most one pending signal, so a burst of invalidations causes a
            // single rerun.
            val signal = Channel<Unit>(Channel.CONFLATED)
            val observer = TableInvalidationObserver(tableNames, signal)
            // Queued before the loop starts, so the first result comes without waiting for an
            // invalidation.
            signal.trySend(Unit) // Queue the first query

            val transactionElement = coroutineContext[TransactionElement]
            // The dispatcher of an enclosing transaction takes precedence over the inTransaction
            // flag.
            val dispatcher = transactionElement?.transactionDispatcher // Use transaction dispatcher
                ?: if (inTransaction) {
                    database.transactionDispatcher // Use transaction executor dispatcher
                } else {
                    database.queryDispatcher // Use query executor dispatcher
                }

            // A rendezvous channel: each send waits for the collector, so queries never run ahead
            // of emission.
            val resultChannel = Channel<R>()

            launch(dispatcher) {
                // The observer is removed in finally, whether the loop is cancelled or the query
                // throws.
                database.invalidationTracker.addObserver(observer)
                try {
                    val iterator = signal.iterator()
                    while (iterator.hasNext()) {
                        iterator.next()
                        resultChannel.send(callable.call()) // Emit the result of the callable call
                    }
                } finally {
                    database.invalidationTracker.removeObserver(observer)
                }
            }
            // The signal channel is never closed, so this only ends when collection is cancelled,
            // which also cancels the loop.
            emitAll(resultChannel)
        }
    }
}
