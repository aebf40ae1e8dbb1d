/*
 * Koin factory for AddImagesUseCase, bound under AccidentAddImageUseCase; it needs only the
 * scope's AccidentRepository, resolves no Executor and ignores params.
 */
package app.di15

import app.accident.model.AccidentRepository
import app.accident2.AddImagesUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object AdditionalInfoInteractor : Function2<Scope, ParametersHolder, AddImagesUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): AddImagesUseCase {
        val repository: AccidentRepository = scope.get(clazz = AccidentRepository::class)
        return AddImagesUseCase(repository)
    }
}
