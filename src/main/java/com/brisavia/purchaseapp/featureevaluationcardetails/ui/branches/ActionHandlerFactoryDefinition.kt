/*
 * Builds a BranchAdapter around a BranchesInteractor resolved from the same scope, so an
 * unqualified BranchesInteractor definition must be available there.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches

import branchlist.BranchesInteractor
import inspection.branch.BranchAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ActionHandlerFactoryDefinition : (Scope, ParametersHolder) -> BranchAdapter {
    override fun invoke(scope: Scope, params: ParametersHolder): BranchAdapter {
        return BranchAdapter(scope.resolve(null, BranchesInteractor::class, null) as BranchesInteractor)
    }
}
