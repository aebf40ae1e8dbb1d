/*
 * Wraps EvaluationStateHolder's extended paint-thickness check in a Callable, so the check runs
 * only when call() is invoked, as observeState needs.
 */
package app.evaluation

import app.dordetix.VelraVioDordeTix
import java.util.concurrent.Callable

class EvaluationCallable(
    private val repository: EvaluationStateHolder,
    private val params: VelraVioDordeTix
) : Callable<Boolean> {
    override fun call(): Boolean = repository.shouldShowExtendedGardeRa(params)
}
