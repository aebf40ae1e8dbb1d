/*
 * Supplies a Koin factory lambda that returns a new UnusedHolder, ignoring both the scope and any
 * parameters.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import app.evaluation5.UnusedHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceNavigatorDefinition {
    val instance: (Scope, ParametersHolder) -> UnusedHolder = { _,_ ->
        UnusedHolder()
    }
}
