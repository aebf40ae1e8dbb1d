package app.di15

import app.accident.model.AccidentRepository
import app.accident2.RepairedStatusUseCase
import app.parameters.Scope2
import app.params.ParametersHolder

/**
 * Builds RepairedStatusUseCase around the scope's AccidentRepository; the params argument is never
 * read here.
 */
object CollectEventsCoroutine : Function2<Scope2, ParametersHolder, RepairedStatusUseCase> {
    override fun invoke(scope: Scope2, params: ParametersHolder): RepairedStatusUseCase {
        val repository : AccidentRepository = scope.get(validator = AccidentRepository::class)
        return RepairedStatusUseCase(repository)
    }
}
