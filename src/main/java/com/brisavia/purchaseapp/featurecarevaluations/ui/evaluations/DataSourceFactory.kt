/*
 * Creates a ConfirmTrackingHolder wired to the EventSender resolved from the Koin scope. The
 * parameters holder is never consulted, so a caller cannot pass in another sender.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import analytics2.EventSender
import app.evaluations.ui.ConfirmTrackingHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object DataSourceFactory : (Scope2, ParametersHolder) -> ConfirmTrackingHolder {
    override fun invoke(scope: Scope2, params: ParametersHolder): ConfirmTrackingHolder =
        ConfirmTrackingHolder(scope.get(EventSender::class))
}
