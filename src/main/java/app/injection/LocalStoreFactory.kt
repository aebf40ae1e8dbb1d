/*
 * Koin definition that creates a ServiceBookAppointmentsKt with no dependencies, reading neither
 * the scope nor the passed parameters.
 */
package app.injection

import app.service.appointments.ServiceBookAppointmentsKt
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocalStoreFactory : (Scope, ParametersHolder) -> ServiceBookAppointmentsKt {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ServiceBookAppointmentsKt()
}
