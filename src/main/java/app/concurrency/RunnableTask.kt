/*
 * Kind 0 registers a ReportListener with its Executor on a CodecWrapper.CacheEntryHolder and at
 * once delivers the holder's current listener value to it on that executor. Every other kind takes
 * the QueryHost path.
 */
package app.concurrency

import database.QueryHost
import database.QueryInterceptorProgram
import java.util.concurrent.Executor
import observable.ReportObservable.ReportListener
import sqlquery.QueryObject

class RunnableTask(
    val target: Any?,
    val argument: Any?,
    val extra: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> registerListener(target as CodecWrapper.CacheEntryHolder, argument as ReportListener, extra as Executor)
            else -> {
                val queryHost = target as QueryHost
                val query = argument as QueryObject
                val program = extra as QueryInterceptorProgram
                query.sql
                // This path always ends in a NullPointerException.
                throw NullPointerException()
            }
        }
    }

    private fun registerListener(cacheEntryHolder: CodecWrapper.CacheEntryHolder, reportListener: ReportListener, executor: Executor) {
        // The listener is stored in the map before its first delivery is queued, so it is already
        // registered when QueryRunnable runs on the executor.
        cacheEntryHolder.map.put(reportListener, executor)
        val variableListener = cacheEntryHolder.listener
        executor.execute(QueryRunnable(0, reportListener, variableListener))
    }
}
