package app.di2

import app.di.core.ParametersHolder
import app.di.core.Scope2
import app.domain.AppDispatchers
import app.login2.LogoutUseCase
import app.user.data.UserService

object ReportDefinition : (Scope2, ParametersHolder) -> LogoutUseCase {

    override fun invoke(p1: Scope2, p2: ParametersHolder): LogoutUseCase {
        // UserService and AppDispatchers are resolved by class alone, so each needs an unqualified
        // registration in reach of p1.
        return LogoutUseCase(
            userService = p1.get(clazz = UserService::class),
            dispatchers = p1.get(clazz = AppDispatchers::class)
        )
    }
}
