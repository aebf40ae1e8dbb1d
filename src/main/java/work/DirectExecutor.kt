/*
 * Runs each command synchronously on the calling thread, so the command's exceptions propagate to
 * the caller.
 */
package work

import java.util.concurrent.Executor

internal enum class DirectExecutor : Executor {
  INSTANCE;

  override fun execute(command: Runnable) {
    command.run()
  }

  override fun toString(): String {
    return "DirectExecutor"
  }
}
