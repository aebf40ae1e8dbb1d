/*
 * Builds the LogoutUseCase, which is registered as a ParamSuspendProducer named LogoutUseCase.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.domain.AppDispatchers
import app.login2.LogoutUseCase
import app.user.data.UserService

object ReportDefinition : (Scope, ParametersHolder) -> LogoutUseCase {

    override fun invoke(p1: Scope, p2: ParametersHolder): LogoutUseCase {
        // No definition in this module provides UserService or AppDispatchers, so another module
        // loaded into the same Koin context must provide them.
        return LogoutUseCase(
            userSessionRepository = p1.get(clazz = UserService::class),
            appDispatchers = p1.get(clazz = AppDispatchers::class)
        )
    }
}
