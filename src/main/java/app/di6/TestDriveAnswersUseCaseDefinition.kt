/*
 * Creates a TestDriveAnswersUseCase for the factory binding in testDriveModule, so every lookup
 * yields a new instance whose four arguments Koin resolves by parameter type.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import testdrive.answers.TestDriveAnswersUseCase

object TestDriveAnswersUseCaseDefinition : (Scope, ParametersHolder) -> Any {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): TestDriveAnswersUseCase {

        return TestDriveAnswersUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
