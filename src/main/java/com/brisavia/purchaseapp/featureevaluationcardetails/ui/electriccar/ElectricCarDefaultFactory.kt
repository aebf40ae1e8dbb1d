/*
 * Koin factory that builds an ElectricCarKey with no arguments, ignoring both the scope and the
 * passed parameters.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ElectricCarDefaultFactory : (Scope, ParametersHolder) -> ElectricCarKey {
    override fun invoke(scope: Scope, params: ParametersHolder): ElectricCarKey {
        return ElectricCarKey(
        )
    }
}
