/*
 * Builds FeedbackUseCase from the scope's Executor and the PathResolver single, which
 * GatewayDefinition supplies; ReviewModuleInit registers it as the named ObservableUseCase
 * binding.
 */
package di2

import app.feedback.FeedbackUseCase
import app.navigation3.PathResolver
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubmitDefinition : Function2<Scope,
        ParametersHolder,
        FeedbackUseCase> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ) = FeedbackUseCase(
        p1.get<Executor>(),
        p1.get<PathResolver>(),
    )
}
