/*
 * Koin definition that returns a new EventBus on each invocation, ignoring scope and parameters.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import app.host.EventBus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleEventDefinition : Function2<Scope, ParametersHolder, EventBus> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventBus = EventBus()
}
