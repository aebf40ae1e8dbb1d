/*
 * Builds an InspectionContext from the first Koin parameter, an inspection id, and the scope's
 * EventSender.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import telravik.InspectionContext
import analytics2.EventSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [InspectionContext] to be used in [TelraVikViewModel].
 */
object InspectionIdFactory : Function2<Scope, ParametersHolder, InspectionContext> {
    override fun invoke(scope: Scope, params: ParametersHolder): InspectionContext {
        // Destructuring reads the first parameter as an Int; the context stores its string form
        // below.
        val (id: Int) = params
        return InspectionContext(
                baseTracker = scope.get(EventSender::class),
                inspectionId = id.toString()
        )
    }
}
