/*
 * Creates an AnswersWorker for the factory binding in testDriveModule, so each request gets a new
 * worker whose four arguments the scope resolves by type.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.testdrive2.AnswersWorker

object AnswersWorkerDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AnswersWorker {
        return AnswersWorker(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
