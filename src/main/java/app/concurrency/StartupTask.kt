/*
 * Kind 0 passes a StartupRunnable for the given CodecWrapper to that wrapper's own executor, so
 * the work runs there instead of on the caller's thread. Every other kind calls
 * StartupHelper.start.
 */
package app.concurrency

import helper.StartupHelper

class StartupTask(
    codecWrapper: CodecWrapper,
    val kind: Int
) : Runnable {
    val target: Any? = codecWrapper

    override fun run() {
        when (kind) {
            0 -> startOnExecutor(target as CodecWrapper)
            else -> {
                StartupHelper.start(target)
                // This path always ends in a NullPointerException.
                throw NullPointerException()
            }
        }
    }

    private fun startOnExecutor(codecWrapper: CodecWrapper) {
        codecWrapper.executor.execute(StartupRunnable(codecWrapper))
    }
}
