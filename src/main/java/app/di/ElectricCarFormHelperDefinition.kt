/*
 * Koin factory lambda that creates an ElectricCarFormHelper around the EntityUpdater bound in the
 * resolving scope, ignoring parameters.
 */
package app.di

import app.data.db.EntityUpdater
import app.electriccar.ElectricCarFormHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ElectricCarFormHelperDefinition: (Scope, ParametersHolder) -> ElectricCarFormHelper = run {
    ({ scope: Scope, params: ParametersHolder ->
        ElectricCarFormHelper(
            scope.get<EntityUpdater>()
        )
    })
}
