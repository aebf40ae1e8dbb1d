/*
 * Creates a new BranchesStateReducer on every invocation, ignoring the scope and parameters passed
 * in.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StateReducerDefinition : (Scope, ParametersHolder) -> BranchesStateReducer {
    override fun invoke(scope: Scope, params: ParametersHolder): BranchesStateReducer {
        return BranchesStateReducer()
    }
}
