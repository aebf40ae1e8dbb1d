package app.injection

import analytics2.EventSender
import app.tracking6.TrackerWrapper
import parameter.ParametersHolder
import scope.Scope2

object ValidateUseCaseDefinition : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, qualifiedTypeWrapper: ParametersHolder): Any {
        // Wraps the EventSender in a TrackerWrapper.
        return TrackerWrapper(scope.get(null, EventSender::class, null) as EventSender)
    }

}
