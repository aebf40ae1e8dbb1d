package app.di5

import ig0.b_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invocation creates a new b_2 of String; nothing is shared.
 */
internal object SubjectDefinition : Function2<Scope, ParametersHolder, b_2<String>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): b_2<String> {
        return b_2.create()
    }
}
