/*
 * Builds a new AnswersUseCase on each call, filling its four constructor arguments from the Koin
 * scope, each resolved by its parameter type.
 */
package app.di6

import answers.AnswersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnswersUseCaseDefinition : (Scope, ParametersHolder) -> Any {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AnswersUseCase {

        return AnswersUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
