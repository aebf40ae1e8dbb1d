package app.di15

import app.accident.model.AccidentRepository
import app.accident2.TortaTecUseCase
import app.parameters.Scope2
import app.params.ParametersHolder

/**
 * Builds TortaTecUseCase around the scope's AccidentRepository; the params argument is never
 * read here.
 */
object OverviewViewModel : Function2<Scope2, ParametersHolder, TortaTecUseCase> {
    override fun invoke(scope: Scope2, params: ParametersHolder): TortaTecUseCase {
       val repository : AccidentRepository = scope.get(validator = AccidentRepository::class)
        return TortaTecUseCase(repository)
    }
}
