/*
 * Koin factory lambda that builds an AppointmentSaveAction around the WalkingCustomerRepository
 * resolved from the calling scope. The parameters holder is ignored.
 */
package app.di

import app.walkin.AppointmentSaveAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import evtenix.WalkingCustomerRepository

val ClientDefinition: (Scope, ParametersHolder) -> AppointmentSaveAction = run {
    ({ scope: Scope, params: ParametersHolder ->
        AppointmentSaveAction(
            scope.get<WalkingCustomerRepository>()
        )
    })
}
