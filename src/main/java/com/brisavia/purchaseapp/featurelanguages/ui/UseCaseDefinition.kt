package com.brisavia.purchaseapp.featurelanguages.ui

import analytics2.EventSender
import app.tracking4.TrackingHelper

/**
 * Wraps the EventSender resolved from the scope; bound as a singleton in the module.
 */
object UseCaseDefinition : Function2<yi0.b_2, vi0.a_2, TrackingHelper> {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): TrackingHelper {
        return TrackingHelper(scope.a(null, EventSender::class, null) as EventSender)
    }
}
