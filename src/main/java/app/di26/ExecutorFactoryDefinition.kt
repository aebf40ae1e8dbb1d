/*
 * Koin definition that builds a LocalLoggingRemoveManager. It takes a database executor and a log
 * writer, each resolved from the scope by parameter type.
 */
package app.di26

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import lb.LocalLoggingRemoveManager
import kotlin.jvm.functions.Function2

object ExecutorFactoryDefinition :
    Function2<Scope, ParametersHolder, LocalLoggingRemoveManager> {

    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): LocalLoggingRemoveManager =
        LocalLoggingRemoveManager(
            databaseExecutor = p1.get(),
            logWriter = p1.get()
        )
}
