/*
 * Runs one of two background jobs through an ExecutorTask, chosen by the constructor that built
 * it: saving damages to a DamagesDataSource, or clearing a timer through NetworkConfig.
 */
package damages3

import app.domain.ExecutorTask
import damage.DamagesDataSource
import damage.DamagesSaveParams
import java.util.concurrent.Executor
import timer.NetworkConfig
import timer.TimerRequest

class DamagesCommand : ExecutorTask<Any> {

    /**
     * Holds either the damages data source or the NetworkConfig; mode records which, and process
     * casts to match.
     */
    private val target: Any
    private val mode: Int

    constructor(damagesRepository: DamagesDataSource, threadExecutor: Executor) : super(threadExecutor) {
        target = damagesRepository
        mode = 0
    }

    constructor(executor: Executor, repository: NetworkConfig) : super(executor) {
        target = repository
        mode = 1
    }

    /**
     * Data must fit the mode, DamagesSaveParams for 0 and TimerRequest otherwise, or the cast
     * throws ClassCastException.
     */
    override fun process(data: Any) {
        when (mode) {
            0 -> {
                val params = data as DamagesSaveParams
                (target as DamagesDataSource).saveDamages(params)
            }
            else -> {
                val timerRequest = data as TimerRequest
                (target as NetworkConfig).clearTimer(timerRequest)
            }
        }
    }
}
