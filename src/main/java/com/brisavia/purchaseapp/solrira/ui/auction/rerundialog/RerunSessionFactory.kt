/*
 * Builds a TrackedInspection on each request from the shared EventSender. It takes the first
 * injected parameter as an Int inspection id and passes it on as a string.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.rerundialog

import analytics2.EventSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import inspection.tracking.TrackedInspection

object RerunSessionFactory : Function2<Scope, ParametersHolder, TrackedInspection> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TrackedInspection {
        val (inspectionId: Int) = parameters
        return TrackedInspection(
                baseTracker = scope.get<EventSender>(),
                inspectionId = inspectionId.toString()
        )
    }
}
