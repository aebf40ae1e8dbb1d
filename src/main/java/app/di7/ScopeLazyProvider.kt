package app.di7

import app.util3.EvaluationParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Supplies the evaluation parameters to a dependency resolved from the scope
class ScopeLazyProvider(private val owner: EvaluationParams) : Function0<ParametersHolder> {
    /**
     * Wraps the parameters in a fresh list on each call.
     */
    override fun invoke(): ParametersHolder {
        return parametersOf(owner)
    }
}
