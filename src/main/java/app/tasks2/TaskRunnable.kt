/*
 * Runs a deferred action picked by param: 0 signals a callback as ready, and values other than 0
 * or 1 flush a logging writer.
 */
package app.tasks2

import app.callbacks.Callback
import app.db.QueryHost
import lb.LocalLoggingRemoveManager

class TaskRunnable(private val task: Any, private val param: Int) : Runnable {

  override fun run() {
    when (param) {
      0 -> {
        (task as Callback).onReady()
      }

      1 -> {
        task as QueryHost
        emptyList<Any>()
        throw NullPointerException()
      }
      else -> {
        task as LocalLoggingRemoveManager
        task.writer.flush()
      }
    }
  }

}
