/*
 * Koin definition function returning a new FlowAdapter each time it is invoked; the scope and
 * parameters go unused.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.summary

import app.flow.FlowAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EffectFactory : (Scope, ParametersHolder) -> FlowAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FlowAdapter {
        return FlowAdapter()
    }
}
