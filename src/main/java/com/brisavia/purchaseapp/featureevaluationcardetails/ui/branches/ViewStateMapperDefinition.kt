/*
 * Returns a new BranchMapper on each call; BranchesViewModelDefinition resolves it from the scope.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewStateMapperDefinition : (Scope, ParametersHolder) -> BranchMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): BranchMapper {
        return BranchMapper()
    }
}
