/*
 * Builds the ProviderImpl singleton around the EventSender looked up in the scope, ignoring the
 * call's parameters.
 */
package app.di18

import analytics2.EventSender
import provider.ProviderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderFactory : (Scope, ParametersHolder) -> ProviderImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): ProviderImpl =
        ProviderImpl(scope.get(EventSender::class, null, null))
}
