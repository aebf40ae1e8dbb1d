package app.di6

import gateway.ExecutorGateway
import java.util.concurrent.Executor
import remoteconfig.RemoteConfig
import vi0.a_2
import yi0.b_2

internal object ExecutorTaskDefinition :
    Function2<b_2, a_2, Any> {
    /**
     * Builds an ExecutorGateway from the scope's Executor and RemoteConfig; params are never read,
     * so callers cannot override either.
     */
    override fun invoke(scope: b_2, params: a_2): Any =
        ExecutorGateway(
            executor = scope.a(null, Executor::class, null) as Executor,
            remoteConfig = scope.a(null, RemoteConfig::class, null) as RemoteConfig
        )
}
