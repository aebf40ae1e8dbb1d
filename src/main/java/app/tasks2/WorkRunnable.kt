/*
 * Runs one of three deferred jobs picked by task: marking a use case inactive and refreshing the
 * session config, deleting filtered cache files under a directory, or passing an event to an
 * entry's handler.
 */
package app.tasks2

import app.events.Event
import app.events.EventHandler
import app.util3.CacheCleaner
import app.util3.CacheFileFilter
import java.io.File

class WorkRunnable(private val task: Int, private val param1: Any, private val param2: Any) : Runnable {

  override fun run() {
    when (task) {
      0 -> {
        val actionProvider = param1 as ActionProvider
        val inactiveUseCaseId = param2 as String
        actionProvider.debugLog("Use case $inactiveUseCaseId INACTIVE", null)
        actionProvider.attachState.d(inactiveUseCaseId)
        actionProvider.updateCaptureSessionConfig()
      }

      1 -> {
        val cacheCleaner = param1 as CacheCleaner
        val dir = param2 as File
        // Walks the directory top-down, logging each matched file before deleting it; delete
        // results are not checked.
        dir.walkTopDown().filter(CacheFileFilter.INSTANCE).forEach {
          cacheCleaner.logger.log("CacheManager: removing file ${it.absolutePath}")
          it.delete()
        }
      }


      else -> {
        val (handler, _) = (param1 as Map.Entry<EventHandler, *>)
        handler.handle(param2 as Event)
      }
    }
  }

}
