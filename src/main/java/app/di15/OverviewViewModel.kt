package app.di15

import app.accident.model.AccidentRepository
import app.accident2.TortaTecUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds TortaTecUseCase around the scope's AccidentRepository; the params argument is never
 * read here.
 */
object OverviewViewModel : Function2<Scope, ParametersHolder, TortaTecUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): TortaTecUseCase {
       val repository : AccidentRepository = scope.get(clazz = AccidentRepository::class)
        return TortaTecUseCase(repository)
    }
}
