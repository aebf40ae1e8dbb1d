/*
 * Koin factory definition that builds an InspectionTracker from the scope's EventSender and an
 * inspection id the caller supplies.
 */
package di.modules

import analytics2.EventSender
import app.inspection3.InspectionTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NamedSourceDefinition: (Scope, ParametersHolder) -> InspectionTracker {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InspectionTracker {
        // Reads the first parameter as a String; Koin throws if it is absent or another type.
        val (inspectionId: String) = parameters
        return InspectionTracker(
            scope.get(EventSender::class),
            inspectionId,
        )
    }
}
