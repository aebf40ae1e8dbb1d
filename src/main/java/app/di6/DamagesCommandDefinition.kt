/*
 * Builds the DamagesCommand that testDriveModule registers as ConfirmTestDriveTimerUseCase, with
 * both arguments resolved from the scope by type.
 */
package app.di6

import damages3.DamagesCommand
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DamagesCommandDefinition : (Scope, ParametersHolder) -> Any {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DamagesCommand {

        return DamagesCommand(
            scope.get(),
            repository = scope.get()
        )
    }
}
