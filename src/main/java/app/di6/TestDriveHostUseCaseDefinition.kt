/*
 * Builds the TestDriveHostUseCase that testDriveModule binds as an ObservableUseCase named
 * TestDriveHostUseCase, with both arguments taken from the scope by type.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.testdrive3.TestDriveHostUseCase

object TestDriveHostUseCaseDefinition : (Scope, ParametersHolder) -> Any {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): TestDriveHostUseCase {
        return TestDriveHostUseCase(
            scope.get(),
            scope.get()
        )
    }
}
