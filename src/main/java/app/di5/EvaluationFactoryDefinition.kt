package app.di5

import inspection.results.CheckEltaTorUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * CheckEltaTorUseCase needs a single dependency, resolved from the scope by its parameter
 * type.
 */
internal object EvaluationFactoryDefinition : Function2<Scope, ParametersHolder, CheckEltaTorUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckEltaTorUseCase {
        return CheckEltaTorUseCase(scope.get())
    }
}
