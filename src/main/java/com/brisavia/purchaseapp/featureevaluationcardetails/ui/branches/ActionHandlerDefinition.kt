/*
 * Creates a new BranchesInteractor on every invocation, ignoring scope and parameters;
 * ActionHandlerFactoryDefinition resolves it to build the adapter.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches

import branchlist.BranchesInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActionHandlerDefinition : (Scope, ParametersHolder) -> BranchesInteractor {
    override fun invoke(scope: Scope, params: ParametersHolder): BranchesInteractor {
        return BranchesInteractor()
    }
}
