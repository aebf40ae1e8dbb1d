/*
 * Creates a UserDataStateUseCase for Koin from two dependencies that the scope resolves by the
 * constructor's parameter types.
 */
package app.di5

import app.sync.UserDataStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExecutorSubscriberDefinition : Function2<Scope, ParametersHolder, UserDataStateUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserDataStateUseCase {
        return UserDataStateUseCase(scope.get(), scope.get())
    }
}
