/*
 * Either delivers a callback result, or, for any task other than 0, passes changed table names to
 * every non-remote observer in the client's tracker.
 */
package app.tasks2

import app.callbacks.Callback
import app.callbacks.CallbackResult
import app.db.MultiInstanceClient

class TableNotifier(
  private val task: Int,
  private val owner: Any,
  private val tables: Any
) : Runnable {

  override fun run() {
    when (task) {
      0 -> {
        (owner as Callback).deliver(tables as CallbackResult)
      }
      else -> {
        val client = owner as MultiInstanceClient
        val tableArray = tables as Array<String>
        val tracker = client.tracker
        val tableNames = tableArray.copyOf()
        // Iteration holds the map's own lock; writers that lock it too wait until every local
        // wrapper is notified.
        synchronized(tracker.observerMap) {
          for ((observer, wrapper) in tracker.observerMap) {
            // remote observers are skipped
            if (observer !is MultiInstanceClient.RemoteObserver) {
              wrapper.notifyByTableNames(tableNames)
            }
          }
        }
      }
    }
  }

}
