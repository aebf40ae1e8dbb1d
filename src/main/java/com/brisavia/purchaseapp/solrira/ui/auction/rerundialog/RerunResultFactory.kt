/*
 * Builds a CalviRelTracker on each request from the shared EventSender, passing on the inspection
 * id it is given as a string.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.rerundialog

import analytics2.EventSender
import calvirel.CalviRelTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RerunResultFactory : Function2<Scope, ParametersHolder, CalviRelTracker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CalviRelTracker {
        // Destructuring reads only the first injected parameter, as an Int, so the trailing userId
        // is ignored.
        val (inspectionId: Int) = parameters
        return CalviRelTracker(
                baseTracker = scope.get<EventSender>(),
                inspectionId = inspectionId.toString()
        )
    }
}
