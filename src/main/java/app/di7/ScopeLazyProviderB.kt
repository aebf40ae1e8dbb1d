package app.di7

import app.util3.EvaluationParams
import params.DependencyParamsList

// Supplies the evaluation parameters to a dependency resolved from the scope
class ScopeLazyProviderB(private val owner: EvaluationParams) : Function0<Any?> {
    /**
     * Wraps the parameters in a fresh list on each call.
     */
    override fun invoke(): Any? {
        return DependencyParamsList.of(owner)
    }
}
