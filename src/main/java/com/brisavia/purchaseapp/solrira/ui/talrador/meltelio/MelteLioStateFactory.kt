/*
 * Koin definition that builds TrackingParams from the scope's EventSender and the first parameter
 * read as an Int, stored as its decimal string: 7 becomes "7".
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.meltelio

import app.talrador.state.TrackingParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import analytics2.EventSender

object MelteLioStateFactory : (Scope, ParametersHolder) -> TrackingParams {
    override fun invoke(scope: Scope, params: ParametersHolder): TrackingParams {
        val (session: Int) = params
        return TrackingParams(scope.get<EventSender>(), session.toString())
    }
}
