/*
 * Koin definition that returns a new AppointmentDaoImpl each time it is invoked, needing nothing
 * from the container or parameters.
 */
package app.photoedit

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UseCaseFactory : Function2<Scope, ParametersHolder, AppointmentDaoImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AppointmentDaoImpl {
        return AppointmentDaoImpl()
    }
}
