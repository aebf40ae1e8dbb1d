/*
 * Builds a VinTrackerWrapper from one dependency resolved from the scope, ignoring the parameters,
 * and exposes a single shared factory instance.
 */
package com.brisavia.purchaseapp.featurestartnewinspection.ui.vin

import org.koin.core.scope.Scope as Scope2
import org.koin.core.parameter.ParametersHolder
import vin.ui.handlers.VinTrackerWrapper

class BranchInfoFactory : (Scope2, ParametersHolder) -> VinTrackerWrapper {

    override fun invoke(scope: Scope2, params: ParametersHolder): VinTrackerWrapper {
        return VinTrackerWrapper(scope.get())
    }

    companion object {
        val instance = BranchInfoFactory()
    }
}
