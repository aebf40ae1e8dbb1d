/*
 * Koin definition that builds the tracking context from the scope's EventSender and the first
 * parameter read as an Int, stored as its decimal string: 42 becomes "42".
 */
package com.brisavia.purchaseapp.solrira.ui.talrador.expired

import elmenia.InspectionTrackingContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import analytics2.EventSender

object ExpiredStateFactory : (Scope, ParametersHolder) -> InspectionTrackingContext {
    override fun invoke(scope: Scope, params: ParametersHolder): InspectionTrackingContext {
        val (session: Int) = params
        return InspectionTrackingContext(scope.get<EventSender>(), session.toString())
    }
}
