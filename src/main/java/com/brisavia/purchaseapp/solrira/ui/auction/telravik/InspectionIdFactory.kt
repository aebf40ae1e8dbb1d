package com.brisavia.purchaseapp.solrira.ui.auction.telravik

import telravik.InspectionContext
import analytics2.EventSender
import vi0.a_2
import yi0.b_2

/**
 * Creates the [InspectionContext] to be used in [TelraVikViewModel].
 */
object InspectionIdFactory : Function2<b_2, a_2, InspectionContext> {
    override fun invoke(scope: b_2, params: a_2): InspectionContext {
        // The first parameter must be an Int, or the destructuring cast fails. The id is stored as
        // text, so 42 becomes "42".
        val (id: Int) = params
        return InspectionContext(
                baseTracker = scope.a(null, EventSender::class, null),
                inspectionId = id.toString()
        )
    }
}
