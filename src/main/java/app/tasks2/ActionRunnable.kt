/*
 * Runs one of several deferred actions picked by param, casting the shared target to the type that
 * action needs: 0 reopens the camera and 1 notifies observers.
 */
package app.tasks2

import app.concurrency.Notifier
import app.db.CallbackHolder

class ActionRunnable(private val target: Any, private val param: Int) : Runnable {

  override fun run() {
    when (param) {
      0 -> {
        val reopenTask = target as ActionProvider.StateCallback.ReopenTask

        // A cancelled reopen returns before the state check, so a stale task never touches the
        // provider.
        if (reopenTask.cancelled) {
          return
        }

        check(reopenTask.stage.provider.state == 6)
        if (reopenTask.stage.shouldForceOpen()) {
          reopenTask.stage.provider.tryForceOpenCamera(true)
        } else {
          reopenTask.stage.provider.tryOpenCamera(true)
        }
      }

      1 -> {
        val action = target as Notifier
        action.notifyObservers()
      }

      else -> {
        val action = target as CallbackHolder
        throw NullPointerException()
      }
    }
  }

}
