/*
 * Creates an InspectionRepositoryFetchUseCase for Koin; its two dependencies come from the scope
 * by constructor parameter type, and the passed parameters are left unused.
 */
package app.di5

import app.sync.InspectionRepositoryFetchUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExecutorRepositoryDefinition : Function2<Scope, ParametersHolder, InspectionRepositoryFetchUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InspectionRepositoryFetchUseCase {
        return InspectionRepositoryFetchUseCase(scope.get(), scope.get())
    }
}
