/*
 * Koin definition that returns a fresh Model on each request and uses neither the scope nor the
 * parameters.
 */
package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import app.host.Model
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FactoryModelDefinition : (Scope, ParametersHolder) -> Model {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Model = Model()
}
