/*
 * Koin definition that returns a new Controller on each invocation, ignoring scope and parameters.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import app.host.Controller
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleControllerDefinition : Function2<Scope, ParametersHolder, Controller> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Controller = Controller()
}
