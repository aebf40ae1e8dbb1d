/*
 * Koin definition that builds a CalviRelTracker from the EventSender in scope and the first
 * definition parameter, which it passes on as text.
 */
package app.di10

import analytics2.EventSender
import calvirel.CalviRelTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CalviRelTrackerFactoryDefinition : (Scope, ParametersHolder) -> CalviRelTracker {
    override fun invoke(`$this$factory`: Scope, parameters: ParametersHolder): CalviRelTracker {
        // the first definition parameter is the number of cars
        val (numberOfCars: Int) = parameters
        // For example, a car count of 3 reaches the tracker as "3".
        return CalviRelTracker(`$this$factory`.get<EventSender>(),
            numberOfCars.toString())
    }
}
