/*
 * Creates a dependency-free EvaluationItemsFactory; testDriveModule binds it as a single, so one
 * instance is shared per Koin container.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.testdrive3.EvaluationItemsFactory

object EvaluationItemsFactoryDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): EvaluationItemsFactory {
        return EvaluationItemsFactory()
    }
}
