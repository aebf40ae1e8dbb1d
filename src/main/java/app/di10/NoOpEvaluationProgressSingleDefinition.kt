/*
 * Koin definition that creates a NoOpEvaluationProgressRepository with no constructor arguments
 * and leaves the scope and parameters unused.
 */
package app.di10

import app.di.modules4.NoOpEvaluationProgressRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NoOpEvaluationProgressSingleDefinition : (Scope, ParametersHolder) -> NoOpEvaluationProgressRepository {
    override fun invoke(`$this$single`: Scope, `it`: ParametersHolder): NoOpEvaluationProgressRepository =
        NoOpEvaluationProgressRepository()
}
