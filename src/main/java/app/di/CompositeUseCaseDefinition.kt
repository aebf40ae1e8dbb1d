/*
 * Builds an ElectricCarRepositoryImpl from the scope's ElectricCarLoader, ElectricCarFormHelper
 * and AppDispatchers.
 */
package app.di

import app.domain.AppDispatchers
import app.electriccar.ElectricCarFormHelper
import app.electriccar.ElectricCarLoader
import app.electriccar.ElectricCarRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Internal, so only this module can reference it. Each scope.get throws if its type has no
 * binding, so all three dependencies must be declared first.
 */
internal val CompositeUseCaseDefinition: (Scope, ParametersHolder) -> ElectricCarRepositoryImpl = run {
    ({ scope: Scope, params: ParametersHolder ->
        ElectricCarRepositoryImpl(
            scope.get<ElectricCarLoader>(),
            scope.get<ElectricCarFormHelper>(),
            scope.get<AppDispatchers>()
        )
    })
}
