package app.di11

import app.counter.data.AppointmentMapper
import app.user.UserRoleChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The appointment mapper of the evaluations search (AppModule's AppointmentMapper single): it reads the user's
 * role from the UserRoleChecker definition.
 */
object AppointmentMapperFactory : Function2<Scope, ParametersHolder, AppointmentMapper> {
    override fun invoke(_this: Scope, it: ParametersHolder): AppointmentMapper = AppointmentMapper(
        userTypeProvider = _this.get(UserRoleChecker::class, null, null)
    )
}
