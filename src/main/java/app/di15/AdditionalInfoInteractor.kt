package app.di15

import app.accident.model.AccidentRepository
import app.accident2.AddImagesUseCase
import app.parameters.Scope2
import app.params.ParametersHolder

/**
 * Builds AddImagesUseCase around the scope's AccidentRepository; the params argument is never
 * read.
 */
object AdditionalInfoInteractor : Function2<Scope2, ParametersHolder, AddImagesUseCase> {
    override fun invoke(scope: Scope2, params: ParametersHolder): AddImagesUseCase {
        val repository: AccidentRepository = scope.get(validator = AccidentRepository::class)
        return AddImagesUseCase(repository)
    }
}
