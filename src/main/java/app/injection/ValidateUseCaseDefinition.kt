/*
 * Koin factory that wraps the scope's EventSender in a TrackerWrapper, registered under the
 * declaration that yields e9.
 */
package app.injection

import analytics2.EventSender
import app.tracking6.TrackerWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object ValidateUseCaseDefinition : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, qualifiedTypeWrapper: ParametersHolder): Any {
        return TrackerWrapper(scope.get(EventSender::class, null, null))
    }

}
