/*
 * Hands process(params) to the given Executor, so the thread it runs on depends on that executor.
 */
package app.domain

import java.util.concurrent.Executor

abstract class ExecutorTask<Params>(val threadExecutor: Executor) {

    abstract fun process(params: Params)

    fun execute(params: Params) {
        threadExecutor.execute { process(params) }
    }
}
