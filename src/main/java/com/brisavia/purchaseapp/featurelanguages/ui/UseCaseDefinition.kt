/*
 * Koin definition that wraps the scope's EventSender in a TrackingHelper; the languages module
 * registers it as a single.
 */
package com.brisavia.purchaseapp.featurelanguages.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import analytics2.EventSender
import app.tracking4.TrackingHelper

object UseCaseDefinition : Function2<Scope, ParametersHolder, TrackingHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TrackingHelper {
        return TrackingHelper(scope.get<EventSender>(EventSender::class))
    }
}
