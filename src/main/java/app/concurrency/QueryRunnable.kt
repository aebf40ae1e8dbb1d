/*
 * Runs by kind: kind 0 hands a ReportResult to a ReportListener's report method, and every other
 * kind takes the QueryHost path. RunnableTask uses kind 0 to deliver a holder's current value on a
 * chosen executor.
 */
package app.concurrency

import database.QueryHost
import kotlin.collections.emptyList
import observable.ReportObservable.ReportListener
import result.ResultProvider.ReportResult

class QueryRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as ReportListener).report(argument as ReportResult)
            else -> {
                val queryHost = target as QueryHost
                val sql = argument as String
                emptyList<Any>()
                // This path always ends in a NullPointerException.
                throw NullPointerException()
            }
        }
    }
}
