/*
 * Koin definition that builds an InspectionInfo from the EventSender and the caller-supplied index
 * as a string.
 */
package app.photoedit

import analytics2.EventSender
import app.inspection4.InspectionInfo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IndexedItemFactory: Function2<Scope, ParametersHolder, InspectionInfo> {

    override fun invoke(p1: Scope, p2: ParametersHolder): InspectionInfo {
        // Requires an Int as the first parameter when resolving.
        val (index: Int) = p2
        val events = p1.get<EventSender>()
        return InspectionInfo(events, index.toString())
    }

}
