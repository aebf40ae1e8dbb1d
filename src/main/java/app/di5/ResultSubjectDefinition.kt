package app.di5

import ig0.b_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call yields a new b_2 whose element type admits null.
 */
internal object ResultSubjectDefinition : Function2<Scope, ParametersHolder, b_2<PriceResult?>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): b_2<PriceResult?> {
        return b_2.create()
    }
}
