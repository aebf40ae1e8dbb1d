/*
 * Builds an ExecutorGateway for Koin by resolving an Executor and a RemoteConfig from the scope.
 */
package app.di6

import gateway.ExecutorGateway
import java.util.concurrent.Executor
import testdrive.evaluation.RemoteConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExecutorTaskDefinition :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Lookups happen at invocation time, so both types must be registered before this definition
     * is first requested.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        ExecutorGateway(
            executor = scope.get(Executor::class),
            remoteConfig = scope.get(RemoteConfig::class)
        )
}
